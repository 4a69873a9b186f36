/*
 * Renders one row of a lazy list from the item scope, the row index, the composer and the change
 * flags, using one of three layouts chosen by kind. Kind 0 draws a clickable surface for a Long
 * id, highlighted when that id equals $activeId, with two actions bound to a SelectionModel. Kind
 * 1 draws a catalog row, and any other kind draws an option row, each with an action bound to a
 * Context. Every branch first adds the scope and index comparisons to the flags, then either skips
 * the group or renders inside paired startGroup and endGroup calls.
 */
package app.device;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class ListItemRenderer extends Lambda implements Function4 {
    /**
     * For kind 0 this id marks the highlighted row; the other kinds pass it on to their row
     * renderer.
     */
    public final long $activeId;
    /**
     * Holds a SelectionModel for kind 0 and a Context for the other kinds, and each branch casts
     * it to match.
     */
    public final Object $host;
    public final List $list;
    public final ListScroll $listState;
    public final int kind;

    public ListItemRenderer(List list, long activeId, ListScroll listState, SelectionModel selection) {
        super(4);
        // This constructor always produces kind 0, the only branch that casts $host to
        // SelectionModel.
        this.kind = 0;
        this.$list = list;
        this.$activeId = activeId;
        this.$listState = listState;
        this.$host = selection;
    }

    /**
     * Intended for kinds 1 and up: with kind 0, the Context host would fail the SelectionModel
     * cast at render time.
     */
    public ListItemRenderer(List list, ListScroll listState, long activeId, Context context, int kind) {
        super(4);
        this.kind = kind;
        this.$list = list;
        this.$listState = listState;
        this.$activeId = activeId;
        this.$host = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                ItemScope scope = (ItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                ComposeContext composer = (ComposeContext) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // When the caller left the bits in 6 unset, the scope is compared here: 4 records
                // a change and 2 records none.
                int i = intValue2 & 6;
                int i2 = intValue2;
                if (i == 0) {
                    i2 = intValue2;
                    if (((ComposeContextImpl) composer).changed(scope)) {
                        i2 = intValue2 | 4;
                    } else {
                        i2 = intValue2 | 2;
                    }
                }
                int i3 = i2;
                if ((intValue2 & 48) == 0) {
                    // The index is handled the same way in the bits of 48: changedInt returning
                    // true gives 32, and false gives 16.
                    i3 = i2 | (true != ((ComposeContextImpl) composer).changedInt(intValue) ? 16 : 32);
                }
                // Only bits 1, 2, 16 and 128 decide skipping. Incoming flags of 128 with an
                // unchanged scope and index become 128|2|16 = 146, which may skip; a changed index
                // gives 128|2|32, which masks to 130 and forces a render.
                int i4 = i3 & 147;
                // Render unless nothing changed and the composer may skip this item.
                if (i4 != 146 || !((ComposeContextImpl) composer).isSkipping()) {
                    long longValue = ((Number) this.$list.get(intValue)).longValue();
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    composerImpl.startGroup(1086571355);
                    // active drives both the highlight background and the ItemContent passed below.
                    boolean active = longValue == this.$activeId;
                    UiModifier modifier = Util.itemModifier(Mods.BASE, this.$listState, intValue);
                    ItemShape shape = ItemShapes.defaultShape();
                    // The active row uses the accent colour at 0.14 alpha as its background, and
                    // every other row uses ColorUtil.CLEAR.
                    long background = active ? ColorUtil.withAlpha(AppColors.ACCENT, 0.14f) : ColorUtil.CLEAR;
                    long content = AppColors.ACCENT;
                    composerImpl.startGroup(-796228412);
                    SelectionModel selection = (SelectionModel) this.$host;
                    boolean changed = composerImpl.changed(selection) | composerImpl.changedLong(longValue);
                    // Remembered slots are read in order, so each action sits in its own group. A
                    // new ItemAction is stored only when the selection or id changed or the slot
                    // is still empty; otherwise the stored action is reused across recompositions.
                    Object rememberedValue = composerImpl.remembered();
                    if (changed || rememberedValue == Remembered.EMPTY) {
                        rememberedValue = new ItemAction(longValue, selection, 0);
                        composerImpl.remember(rememberedValue);
                    }
                    Function0 firstAction = (Function0) rememberedValue;
                    composerImpl.endGroup(false);
                    composerImpl.startGroup(-796226460);
                    boolean changed2 = composerImpl.changed(selection) | composerImpl.changedLong(longValue);
                    Object rememberedValue2 = composerImpl.remembered();
                    if (changed2 || rememberedValue2 == Remembered.EMPTY) {
                        // Variant 1 is a second action over the same id and selection, passed to
                        // clickableSurface in a later argument position than the first.
                        rememberedValue2 = new ItemAction(longValue, selection, 1);
                        composerImpl.remember(rememberedValue2);
                    }
                    Function0 secondAction = (Function0) rememberedValue2;
                    composerImpl.endGroup(false);
                    Surfaces.clickableSurface(firstAction, modifier, shape, 1.05f, background, content, 0.0f, false, secondAction, null,
                            ComposableLambdaFactory.remember(-1921068957, new ItemContent(longValue, active), composerImpl), composerImpl, 1575936, 640);
                    // Closes the item group opened before the actions; each startGroup must be
                    // matched, or the composer's group structure goes out of step.
                    composerImpl.endGroup(false);
                } else {
                    ((ComposeContextImpl) composer).skipGroup();
                }
                return Unit.INSTANCE;
            case 1:
                ItemScope scope2 = (ItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                ComposeContext composer2 = (ComposeContext) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int i5 = intValue4 & 6;
                int i6 = intValue4;
                if (i5 == 0) {
                    i6 = intValue4;
                    if (((ComposeContextImpl) composer2).changed(scope2)) {
                        i6 = intValue4 | 4;
                    } else {
                        i6 = intValue4 | 2;
                    }
                }
                int i7 = i6;
                if ((intValue4 & 48) == 0) {
                    i7 = i6 | (true != ((ComposeContextImpl) composer2).changedInt(intValue3) ? 16 : 32);
                }
                int i8 = i7 & 147;
                if (i8 != 146 || !((ComposeContextImpl) composer2).isSkipping()) {
                    // In this branch $list holds CatalogItem objects, indexed by the row index.
                    CatalogItem catalogItem = (CatalogItem) this.$list.get(intValue3);
                    ComposeContextImpl composerImpl2 = (ComposeContextImpl) composer2;
                    composerImpl2.startGroup(1716478117);
                    long j2 = this.$activeId;
                    UiModifier modifier2 = Util.itemModifier(Mods.BASE, this.$listState, intValue3);
                    composerImpl2.startGroup(332469890);
                    Context context2 = (Context) this.$host;
                    // The catalog action is rebuilt only when the context or the item reported as
                    // changed, or on first composition.
                    boolean changed3 = composerImpl2.changedInstance(context2) | composerImpl2.changedInstance(catalogItem);
                    Object rememberedValue3 = composerImpl2.remembered();
                    if (changed3 || rememberedValue3 == Remembered.EMPTY) {
                        rememberedValue3 = new CatalogAction(context2, catalogItem, 3);
                        composerImpl2.remember(rememberedValue3);
                    }
                    composerImpl2.endGroup(false);
                    CatalogRows.catalogRow(catalogItem, j2, (Function0) rememberedValue3, modifier2, 0.0f, composerImpl2, 8);
                    composerImpl2.endGroup(false);
                } else {
                    ((ComposeContextImpl) composer2).skipGroup();
                }
                return Unit.INSTANCE;
            default:
                ItemScope scope3 = (ItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                ComposeContext composer3 = (ComposeContext) obj3;
                int intValue6 = ((Number) obj4).intValue();
                int i9 = intValue6 & 6;
                int i10 = intValue6;
                if (i9 == 0) {
                    i10 = intValue6;
                    if (((ComposeContextImpl) composer3).changed(scope3)) {
                        i10 = intValue6 | 4;
                    } else {
                        i10 = intValue6 | 2;
                    }
                }
                int i11 = i10;
                if ((intValue6 & 48) == 0) {
                    i11 = i10 | (true != ((ComposeContextImpl) composer3).changedInt(intValue5) ? 16 : 32);
                }
                int i12 = i11 & 147;
                if (i12 != 146 || !((ComposeContextImpl) composer3).isSkipping()) {
                    // This branch requires $list to be an ArrayList because of the explicit cast;
                    // any other List type throws ClassCastException.
                    OptionItem optionItem = (OptionItem) ((ArrayList) this.$list).get(intValue5);
                    ComposeContextImpl composerImpl3 = (ComposeContextImpl) composer3;
                    composerImpl3.startGroup(403215042);
                    long j3 = this.$activeId;
                    UiModifier modifier3 = Util.itemModifier(Mods.BASE, this.$listState, intValue5);
                    composerImpl3.startGroup(290105922);
                    Context context3 = (Context) this.$host;
                    boolean changed4 = composerImpl3.changedInstance(context3) | composerImpl3.changedInstance(optionItem);
                    Object rememberedValue4 = composerImpl3.remembered();
                    if (changed4 || rememberedValue4 == Remembered.EMPTY) {
                        // Uses the same remember pattern as kind 1, storing an OptionAction for
                        // this option.
                        rememberedValue4 = new OptionAction(context3, optionItem, 1);
                        composerImpl3.remember(rememberedValue4);
                    }
                    composerImpl3.endGroup(false);
                    OptionRows.optionRow(optionItem, j3, (Function0) rememberedValue4, modifier3, 0.0f, composerImpl3, 8);
                    composerImpl3.endGroup(false);
                } else {
                    ((ComposeContextImpl) composer3).skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
