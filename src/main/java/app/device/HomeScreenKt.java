/*
 * Builds a Jetpack Compose home screen for a media source, made of a hero area, category shelves
 * and a top-ten shelf. HomeScreen loads the VOD and series category lists and derives an ordered
 * list of section keys from whichever data is present. It then hands everything to a HomeContent
 * lambda under a wrapped scroll spec. HeroSection loads one category's items, pages through them
 * with an auto-advance effect and loads details for the current page; VodShelf, SeriesShelf and
 * TopTenShelf feed item lists into ShelfRow. Every composable reads Globals.currentSource, draws
 * nothing while it is null, and visits its remember groups in a fixed order on every pass.
 */
package app.device;

import android.content.Context;
import android.content.res.Configuration;
import android.os.SystemClock;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.StateListIterator;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.fluxoplay.mobile.R;
import app.tela.player.data.WatchEntry;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Holds only static composables and helpers. Each composable takes the Composer and a changed
 * bitmask as its last arguments, and each ends by registering a restart block so Compose can rerun
 * that composable on its own.
 */
public abstract class HomeScreenKt {
   /**
    * Set to 46 in the static initializer. Within this class it is read once, as one of the numeric
    * arguments building the hero info column's modifier.
    */
   public static final float HeroSpacing;

   static {
      HeroSpacing = 46;
   }

   /**
    * Draws the hero box for the category heroVod: a poster of the current item, two gradient
    * overlays, and an info column with badge, title, metadata, overview, Watch and Details buttons
    * and page dots. marqueeStartedAt is only handed to HeroFocusRequest, while vm flows into every
    * loader and click action.
    */
   public static final void HeroSection(SourceCallback vm, MediaItem heroVod, long marqueeStartedAt, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-996535865);
      // Builds change bits per argument: vm is compared by instance (4 changed, 2 same) and
      // heroVod by equality (32 changed, 16 same). marqueeStartedAt is never compared here, so its
      // bits come only from the caller's changed value.
      int dirty = changed | (composerImpl.changedInstance(vm) ? 4 : 2) | (composerImpl.changed(heroVod) ? 32 : 16);
      // 0x93 selects the force bit and the "same" bit of each of the three arguments; 146 means
      // nothing forced and all three reported same. Because marqueeStartedAt's "same" bit (0x80)
      // can only come from changed, the body is skipped only when the caller reports it unchanged.
      if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         SourceConfig source = Globals.currentSource;
         // Without a source nothing is emitted. The restart group is closed here and a restart
         // block is still registered, so the section can be rerun once Globals.currentSource is
         // set. Returning keeps the closing endRestartGroup at the bottom from running a second
         // time.
         if (source == null) {
            RecomposeScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
               scope.updateBlock = new HeroSectionRestart(vm, heroVod, marqueeStartedAt, changed, 0);
               return;
            }
            return;
         }
         // The Context read here is later captured by PlayHero for the Watch action.
         Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
         // Keys for the category load. A null heroVod still yields a two-element key, with a null
         // id.
         Object[] heroKeys = {"hero", heroVod != null ? heroVod.id : null};
         composerImpl.startReplaceGroup(-734683983);
         int vmBits = dirty & 0xe;
         // The producer is rebuilt when heroVod changed (bits 32), when vm changed (from its dirty
         // bits or an instance check) or when the source instance differs from the stored one. The
         // non-short-circuit `|` makes every comparison run on each pass, so each one records its
         // current value.
         boolean heroInvalid = (dirty & 0x70) == 32 | (vmBits == 4 || composerImpl.changedInstance(vm)) | composerImpl.changedInstance(source);
         Object heroValue = composerImpl.rememberedValue();
         UiObject empty = SlotMarkers.EMPTY;
         // Uses the remember pattern: the first pass sees SlotMarkers.EMPTY and stores a new
         // LoadCategoryItems, and later passes reuse the stored one unless an input changed.
         if (heroInvalid || heroValue == empty) {
            heroValue = new LoadCategoryItems(vm, heroVod, source, null);
            composerImpl.updateRememberedValue(heroValue);
         }
         Function1 heroProducer = (Function1) heroValue;
         composerImpl.end(false);
         // produceResource runs the load. Its state is either Loaded with a value or another state
         // such as Loading, which the welcome branch checks further down.
         Resource heroResource = ScreenSupport.produceResource(heroKeys, heroProducer, composerImpl);
         LoadState heroState = heroResource.state;
         Loaded heroLoaded;
         // Any state other than Loaded, or a Loaded state with a null value, collapses to
         // EmptyList. This means the pager, effect and dots below always get a list; while
         // loading, that list is empty and hero ends up null.
         if (heroState instanceof Loaded) {
            heroLoaded = (Loaded) heroState;
         } else {
            heroLoaded = null;
         }
         List heroItems;
         if (heroLoaded != null) {
            heroItems = (List) heroLoaded.value;
         } else {
            heroItems = null;
         }
         if (heroItems == null) {
            heroItems = EmptyList.INSTANCE;
         }
         composerImpl.startReplaceGroup(-734673199);
         boolean itemsChanged = composerImpl.changed(heroItems);
         Object pagerValue = composerImpl.rememberedValue();
         // The page index is reset to 0 whenever heroItems no longer equals the stored list.
         // Example: on page 4 of five items, a reload returning three items starts again at page 0
         // instead of keeping an index past the end.
         if (itemsChanged || pagerValue == empty) {
            pagerValue = SnapshotIntStateKt.mutableIntStateOf(0);
            composerImpl.updateRememberedValue(pagerValue);
         }
         MutableIntState pager = (MutableIntState) pagerValue;
         // userPaused starts false and has no keys, so it survives item reloads. It is shared by
         // HeroAutoAdvance and by the PauseOnFocus callback on the button row.
         Object pausedValue = ComposeOps.nextRemembered(composerImpl, false, -734671157);
         if (pausedValue == empty) {
            pausedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(pausedValue);
         }
         MutableState userPaused = (MutableState) pausedValue;
         composerImpl.end(false);
         Boolean paused = (Boolean) userPaused.getValue();
         composerImpl.startReplaceGroup(-734668648);
         boolean advanceChanged = composerImpl.changedInstance(heroItems) | composerImpl.changed(pager);
         Object advanceValue = composerImpl.rememberedValue();
         if (advanceChanged || advanceValue == empty) {
            advanceValue = new HeroAutoAdvance(heroItems, userPaused, pager, null);
            composerImpl.updateRememberedValue(advanceValue);
         }
         // HeroAutoAdvance is rebuilt only when the list instance or the pager state object
         // changes; userPaused is captured but never triggers a rebuild.
         Function2 advance = (Function2) advanceValue;
         composerImpl.end(false);
         // The effect receives heroItems and the paused value read just above as its two keys,
         // together with the advance block.
         Effects.launchedEffect2(heroItems, paused, advance, composerImpl);
         // getOrNull yields null for an empty list or an index past the end. A null hero skips the
         // poster and selects the welcome branch.
         HeroItem hero = (HeroItem) CollectionsKt.getOrNull(heroItems, pager.getIntValue());
         // Details are keyed by the current item's id, so each page turn starts a load for that
         // item. The key holds a null id when there is no hero.
         Object[] detailKeys = {"hero-info", hero != null ? hero.id : null};
         composerImpl.startReplaceGroup(-734660170);
         // The details producer is rebuilt when the current hero, vm or source changes, using the
         // same non-short-circuit comparisons as the category loader.
         boolean detailsChanged = composerImpl.changed(hero) | (vmBits == 4 || composerImpl.changedInstance(vm)) | composerImpl.changedInstance(source);
         Object detailsValue = composerImpl.rememberedValue();
         if (detailsChanged || detailsValue == empty) {
            detailsValue = new LoadHeroDetails(hero, vm, source, null);
            composerImpl.updateRememberedValue(detailsValue);
         }
         Function1 detailsProducer = (Function1) detailsValue;
         composerImpl.end(false);
         // Until details load, details stays null, and the backdrop, title, rating and overview
         // below either fall back to the hero item's own fields or are left out.
         LoadState detailsState = ScreenSupport.produceResource(detailKeys, detailsProducer, composerImpl).state;
         Loaded detailsLoaded;
         if (detailsState instanceof Loaded) {
            detailsLoaded = (Loaded) detailsState;
         } else {
            detailsLoaded = null;
         }
         HeroDetails details;
         if (detailsLoaded != null) {
            details = (HeroDetails) detailsLoaded.value;
         } else {
            details = null;
         }
         // Configuration.screenHeightDp is an int in dp; it is widened to float so it can be
         // scaled.
         float screenHeight = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.a)).screenHeightDp;
         BaseModifier modifier = BaseModifier.INSTANCE;
         Mod fullWidth = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
         // Example: screenHeightDp 800 gives 496dp, while 420 gives 260.4dp, which the comparison
         // below lifts to 300dp.
         DpValue scaledHeight = new DpValue(screenHeight * 0.62F);
         DpValue minHeight = new DpValue(300);
         // Hero takes 62% of the screen height, but never less than 300dp
         Mod heroModifier = androidx.compose.foundation.layout.d.f(fullWidth, (scaledHeight.compareTo(minHeight) < 0 ? minHeight : scaledHeight).value);
         BoxAlignment heroAlign = Alignments.heroAlign;
         LayoutPolicy boxPolicy = BoxKit.boxPolicy(heroAlign, false);
         int boxHash = composerImpl.compoundKeyHash;
         LocalMap boxLocals = composerImpl.currentLocals();
         Mod boxModifier = ModifierOps.materialize(composerImpl, heroModifier);
         UiNode.FACTORY.getClass();
         NodeConstructor nodeConstructor = NodeSetters.constructor;
         // Emits the hero box node: on first composition a node is created, otherwise the existing
         // one is reused. Its layout policy, locals, compound hash and modifier are then pushed
         // through the node setters. The same sequence repeats for every row, box and column in
         // this file.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }
         NodeSetter setPolicy = NodeSetters.setPolicy;
         Updater.set(boxPolicy, composerImpl, setPolicy);
         NodeSetter setLocals = NodeSetters.setLocals;
         Updater.set(boxLocals, composerImpl, setLocals);
         NodeSetter setHash = NodeSetters.setCompoundHash;
         // The compound hash is written only when inserting, or when the value remembered at this
         // slot differs, so an unchanged hash costs no update.
         if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxHash)) {
            ComposeOps.updateCompoundHash(boxHash, composerImpl, boxHash, setHash);
         }
         NodeSetter setModifier = NodeSetters.setModifier;
         Updater.set(boxModifier, composerImpl, setModifier);
         androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
         composerImpl.startReplaceGroup(-1484824750);
         VerticalAlignment rowTop = Alignments.rowTop;
         // The poster exists only while there is a current hero. The surrounding replace group
         // lets it appear and disappear as a unit.
         if (hero != null) {
            composerImpl.startReplaceGroup(-1484816922);
            UserPrefs prefs = UserPrefs.INSTANCE;
            FloatState zoom;
            // The zoom animation is created only while the heroZoom preference is on; otherwise
            // zoom is null and ZoomLayer receives null. The animation runs between 1.0 and 1.1,
            // built from an 18000 tween with linear easing.
            if ((Boolean) UserPrefs.heroZoom.getValue()) {
               zoom = AnimUi.animateFloat(AnimUi.infiniteTransition("kb", composerImpl, 0), 1.0F, 1.1F, AnimUi.repeatable(AnimUi.tween(18000, 2, Easings.linear), 4), "zoom", composerImpl, 29112, 0);
            } else {
               zoom = null;
            }
            composerImpl.end(false);
            FillElement fill = androidx.compose.foundation.layout.d.c;
            RowPolicy posterRowPolicy = RowKit.rowPolicy(Arrangements.start, rowTop, composerImpl, 0);
            int posterRowHash = composerImpl.compoundKeyHash;
            LocalMap posterRowLocals = composerImpl.currentLocals();
            Mod posterRowModifier = ModifierOps.materialize(composerImpl, fill);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(nodeConstructor);
            } else {
               composerImpl.useNode();
            }
            Updater.set(posterRowPolicy, composerImpl, setPolicy);
            Updater.set(posterRowLocals, composerImpl, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), posterRowHash)) {
               ComposeOps.updateCompoundHash(posterRowHash, composerImpl, posterRowHash, setHash);
            }
            Updater.set(posterRowModifier, composerImpl, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The row splits its width by weight: 0.22 for an empty spacer and 0.78 for the poster
            // box. Example: on a 1000px row the poster box gets 780px, starting 220px in.
            Spacers.spacer(composerImpl, rowScope.weight(modifier, 0.22F));
            Mod posterBoxMod = ModifierExt.posterEdge(rowScope.weight(modifier, 0.78F).then(androidx.compose.foundation.layout.d.b));
            LayoutPolicy posterBoxPolicy = BoxKit.boxPolicy(heroAlign, false);
            int posterBoxHash = composerImpl.compoundKeyHash;
            LocalMap posterBoxLocals = composerImpl.currentLocals();
            Mod posterBoxModifier = ModifierOps.materialize(composerImpl, posterBoxMod);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(nodeConstructor);
            } else {
               composerImpl.useNode();
            }
            Updater.set(posterBoxPolicy, composerImpl, setPolicy);
            Updater.set(posterBoxLocals, composerImpl, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), posterBoxHash)) {
               ComposeOps.updateCompoundHash(posterBoxHash, composerImpl, posterBoxHash, setHash);
            }
            Updater.set(posterBoxModifier, composerImpl, setModifier);
            // The movable group is keyed by hero.id, so the poster's remembered state belongs to
            // that item and is not carried over to the next page's item.
            composerImpl.startMovableGroup(1457694016, hero.id);
            String imageUrl;
            // The details backdrop is preferred. The item's own image is used when details are
            // missing or have no backdrop.
            if (details == null || (imageUrl = details.backdrop) == null) {
               imageUrl = hero.image;
            }
            String imageDescription = hero.title;
            composerImpl.startReplaceGroup(1457699547);
            // ZoomLayer is rebuilt when zoom changes, which happens when the preference switches
            // between an animated state and null.
            boolean zoomChanged = composerImpl.changed(zoom);
            Object layerValue = composerImpl.rememberedValue();
            if (zoomChanged || layerValue == empty) {
               layerValue = new ZoomLayer(zoom, 2);
               composerImpl.updateRememberedValue(layerValue);
            }
            Function1 zoomLayer = (Function1) layerValue;
            composerImpl.end(false);
            Widgets.posterImage(imageUrl, imageDescription, androidx.compose.ui.graphics.a.a(fill, zoomLayer), null, 0L, null, composerImpl, 0, 56);
            // Closes, in order, the movable group, the poster box node and the row node; the two
            // end(true) calls match the two startReusableNode calls above.
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(true);
         }
         composerImpl.end(false);
         // The first overlay fills the box with a vertical gradient of the background colour:
         // opaque at 0.22, 55% alpha at 0.55, 5% alpha at 0.85 and fully transparent at 1.0.
         FillElement fill = androidx.compose.foundation.layout.d.c;
         Float offset1 = 0.22F;
         long background = Palette.background;
         UiColor color1 = new UiColor(background);
         ColorStop stop1 = new ColorStop(offset1, color1);
         Float offset2 = 0.55F;
         long color2Value = UiColor.withAlpha(background, 0.55F);
         UiColor color2 = new UiColor(color2Value);
         ColorStop stop2 = new ColorStop(offset2, color2);
         Float offset3 = 0.85F;
         long color3Value = UiColor.withAlpha(background, 0.05F);
         UiColor color3 = new UiColor(color3Value);
         ColorStop stop3 = new ColorStop(offset3, color3);
         Float offset4 = 1.0F;
         long transparent = UiColor.TRANSPARENT;
         UiColor color4 = new UiColor(transparent);
         BoxKit.emptyBox(androidx.compose.foundation.a.a(fill, UiObject.verticalGradient(new ColorStop[]{stop1, stop2, stop3, new ColorStop(offset4, color4)})), composerImpl, 0);
         // The second overlay is a horizontal gradient that stays transparent up to 0.55 and
         // reaches the opaque background at 1.0.
         Float sideOffset1 = 0.55F;
         UiColor sideColor1 = new UiColor(transparent);
         ColorStop sideStop1 = new ColorStop(sideOffset1, sideColor1);
         Float sideOffset2 = 1.0F;
         UiColor sideColor2 = new UiColor(background);
         BoxKit.emptyBox(androidx.compose.foundation.a.a(fill, UiObject.horizontalGradient(new ColorStop[]{sideStop1, new ColorStop(sideOffset2, sideColor2)})), composerImpl, 0);
         Mod infoModifier = androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.a.n(boxScope.a(heroAlign), 32, HeroSpacing,
                 0.0F, 0.0F, 12), 520);
         ColumnPolicy infoPolicy = ColumnKit.columnPolicy(Arrangements.top, Alignments.columnStart, composerImpl, 0);
         int infoHash = composerImpl.compoundKeyHash;
         LocalMap infoLocals = composerImpl.currentLocals();
         Mod infoMaterialized = ModifierOps.materialize(composerImpl, infoModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }
         Updater.set(infoPolicy, composerImpl, setPolicy);
         Updater.set(infoLocals, composerImpl, setLocals);
         if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), infoHash)) {
            ComposeOps.updateCompoundHash(infoHash, composerImpl, infoHash, setHash);
         }
         Updater.set(infoMaterialized, composerImpl, setModifier);
         composerImpl.startReplaceGroup(-7219671);
         // Both branches of this check close their own replace group and also the outer group
         // opened just before, which is why each branch calls end twice.
         if (hero == null) {
            composerImpl.startReplaceGroup(-7332543);
            // While a category is still loading, show nothing instead of the welcome text
            if (heroResource.state instanceof Loading && heroVod != null) {
               composerImpl.end(false);
               composerImpl.end(false);
            } else {
               String welcome = UiResources.string(R.string.ui_welcome, composerImpl);
               LocalKey typography = TypographyLocal.LOCAL;
               TextKit.text(welcome, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composerImpl.consume(typography)).headline, composerImpl, 0, 0,
                       65534);
               Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 8));
               String welcomeSub = UiResources.string(R.string.ui_welcome_sub, composerImpl);
               TextStyleSpec subStyle = ((TypeScale) composerImpl.consume(typography)).body;
               TextKit.text(welcomeSub, null, Palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subStyle, composerImpl, 0, 0, 65530);
               composerImpl.end(false);
               composerImpl.end(false);
            }
         } else {
            composerImpl.startReplaceGroup(-6834311);
            String featured = UiResources.string(R.string.ui_featured, composerImpl);
            long accent = Palette.accent;
            // The Featured badge is a pill filled with the accent at 14% alpha and outlined by a
            // width-1 border at 35% alpha.
            Mod badgeBackground = androidx.compose.foundation.a.b(modifier, UiColor.withAlpha(accent, 0.14F), Shapes.pill());
            long badgeBorderColor = UiColor.withAlpha(accent, 0.35F);
            RoundShape badgeShape = Shapes.pill();
            SolidFill borderFill = new SolidFill(badgeBorderColor);
            Mod badgeModifier = badgeBackground.then(new BorderModifierNodeElement(1, borderFill, badgeShape));
            float padH = 10;
            float padV = 3;
            TextKit.text(featured, androidx.compose.foundation.layout.a.k(badgeModifier, padH, padV), accent, Units.sp(11), Weights.semiBold, null, Units.em(0.6),
                    null, 0L, 0, false, 0, 0, null, composerImpl, 12782592, 0, 130896);
            // The spacer after the badge reuses padH, which is 10.
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, padH));
            String title;
            // The details title wins over the item title when present.
            if (details == null || (title = details.title) == null) {
               title = hero.title;
            }
            long titleSize = Units.sp(36);
            long titleLine = Units.sp(40);
            Weights titleWeight = Weights.extraBold;
            FontSet titleFont = Fonts.display;
            // The title uses a 36sp extra-bold display font with a 40sp line height.
            TextKit.text(title, null, Palette.textPrimary, titleSize, titleWeight, titleFont, Units.em(-0.5), null, titleLine, 2, false, 2, 0, null, composerImpl, 199680, 3126, 119570);
            // In the metadata line, year and genre come only from details, the rating comes from
            // details or the item, and the kind string is always added.
            String year = details != null ? details.year : null;
            String genre = details != null ? details.genre : null;
            String rating;
            if (details == null || (rating = details.rating) == null) {
               rating = hero.rating;
            }
            // listOfNotNull drops null parts, and the loop then drops blank ones before joining
            // with " • ". Example: year "2021", genre "" and rating "7.8" give "2021 • ★ 7.8 • "
            // followed by the kind string; the rating always gets the star prefix.
            List metaParts = CollectionsKt.listOfNotNull(new String[]{year, genre, rating != null ? "\u2605 ".concat(rating) : null,
                    UiResources.string(R.string.ui_kind_movie, composerImpl)});
            ArrayList nonBlankParts = new ArrayList<>();
            for (Object part : metaParts) {
               if (!StringsKt.isBlank((String) part)) {
                  nonBlankParts.add(part);
               }
            }
            String metaLine = ListOps.joinToString(nonBlankParts, " \u2022 ", null, null, null, 62);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 6));
            long metaSize = Units.sp(14);
            TextKit.text(metaLine, null, Palette.textMuted, metaSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 3072, 3120, 120818);
            String overview;
            // A blank overview counts as absent. The extra spacer and text are emitted inside the
            // replace group only when an overview exists.
            if (details == null || (overview = details.overview) == null || StringsKt.isBlank(overview)) {
               overview = null;
            }
            composerImpl.startReplaceGroup(-1385652614);
            if (overview != null) {
               Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 8));
               long overviewSize = Units.sp(14);
               long overviewLine = Units.sp(19);
               TextKit.text(overview, null, Palette.textSecondary, overviewSize, null, null, 0L, null, overviewLine, 2, false, 2, 0, null, composerImpl, 3072, 3126, 119794);
            }
            composerImpl.end(false);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 16));
            composerImpl.startReplaceGroup(-1385640188);
            Object focusValue = composerImpl.rememberedValue();
            // One focus handle is shared by HeroFocusRequest, FocusProps and the Watch button's
            // modifier.
            FocusHandle focus = (FocusHandle) (focusValue == empty ? FocusKit.newHandle(composerImpl) : focusValue);
            composerImpl.end(false);
            Unit unit = Unit.INSTANCE;
            composerImpl.startReplaceGroup(-1385627405);
            int vmChanged = vmBits != 4 && !composerImpl.changedInstance(vm) ? 0 : 1;
            Object focusEffectValue = composerImpl.rememberedValue();
            if (vmChanged != 0 || focusEffectValue == empty) {
               // HeroFocusRequest is rebuilt only when vm changes. A new marqueeStartedAt on its
               // own keeps the block that was created with the earlier value.
               focusEffectValue = new HeroFocusRequest(marqueeStartedAt, vm, focus, null);
               composerImpl.updateRememberedValue(focusEffectValue);
            }
            Function2 focusEffect = (Function2) focusEffectValue;
            composerImpl.end(false);
            // The effect's only key is the constant Unit.INSTANCE, so no key change
            // relaunches it while the section stays in composition.
            Effects.launchedEffect1(unit, composerImpl, focusEffect);
            composerImpl.startReplaceGroup(-1385616932);
            Object focusPropsValue = composerImpl.rememberedValue();
            if (focusPropsValue == empty) {
               focusPropsValue = new FocusProps(focus, 1);
               composerImpl.updateRememberedValue(focusPropsValue);
            }
            Function1 focusProps = (Function1) focusPropsValue;
            composerImpl.end(false);
            Mod focusableMod = androidx.compose.foundation.f.a(androidx.compose.ui.focus.a.a(modifier, focusProps));
            composerImpl.startReplaceGroup(-1385614524);
            Object pauseValue = composerImpl.rememberedValue();
            // PauseOnFocus is remembered without inputs. userPaused, which it captures, is itself
            // remembered without keys and never replaced.
            if (pauseValue == empty) {
               pauseValue = new PauseOnFocus(userPaused, 3);
               composerImpl.updateRememberedValue(pauseValue);
            }
            Function1 pauseOnFocus = (Function1) pauseValue;
            composerImpl.end(false);
            Mod buttonsModifier = androidx.compose.ui.focus.a.c(focusableMod, pauseOnFocus);
            UiObject startArrangement = Arrangements.start;
            // Watch and Details sit in a row with 12 between them.
            RowPolicy buttonsPolicy = RowKit.rowPolicy(new SpacedBy(12), rowTop, composerImpl, 6);
            int buttonsHash = composerImpl.compoundKeyHash;
            LocalMap buttonsLocals = composerImpl.currentLocals();
            Mod buttonsMaterialized = ModifierOps.materialize(composerImpl, buttonsModifier);
            UiNode.FACTORY.getClass();
            NodeConstructor rowConstructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(rowConstructor);
            } else {
               composerImpl.useNode();
            }
            NodeSetter rowSetPolicy = NodeSetters.setPolicy;
            Updater.set(buttonsPolicy, composerImpl, rowSetPolicy);
            NodeSetter rowSetLocals = NodeSetters.setLocals;
            Updater.set(buttonsLocals, composerImpl, rowSetLocals);
            NodeSetter rowSetHash = NodeSetters.setCompoundHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), buttonsHash)) {
               ComposeOps.updateCompoundHash(buttonsHash, composerImpl, buttonsHash, rowSetHash);
            }
            NodeSetter rowSetModifier = NodeSetters.setModifier;
            Updater.set(buttonsMaterialized, composerImpl, rowSetModifier);
            String watchLabel = UiResources.string(R.string.ui_watch, composerImpl);
            composerImpl.startReplaceGroup(1457828267);
            // PlayHero captures details, context, hero and vm, and is rebuilt when any of them
            // changes. Both branches leave playHero equal to hero, and that value also keys the
            // Details action below.
            boolean playChanged = composerImpl.changed(details) | composerImpl.changedInstance(context) | composerImpl.changed(hero) | (vmBits == 4 || composerImpl.changedInstance(vm));
            Object playValue = composerImpl.rememberedValue();
            HeroItem playHero;
            if (!playChanged && playValue != empty) {
               playHero = hero;
            } else {
               PlayHero playAction = new PlayHero(details, context, playHero = hero, vm, 0);
               composerImpl.updateRememberedValue(playAction);
               playValue = playAction;
            }
            Function0 onPlay = (Function0) playValue;
            composerImpl.end(false);
            // The Watch button's modifier carries the shared focus handle and a shared transition
            // keyed "hero". vm's change bits are shifted left by three to sit in that call's
            // second-argument slot.
            Widgets.actionButton(watchLabel, onPlay, ScreenSupport.sharedTransition(androidx.compose.ui.focus.a.b(modifier, focus), vm, "hero", composerImpl, dirty << 3 & 0x70 | 0x1c0), false,
                    false, null, composerImpl, 0, 56);
            String detailsLabel = UiResources.string(R.string.ui_details, composerImpl);
            composerImpl.startReplaceGroup(1457842923);
            // OpenDetails is rebuilt when vm or the current hero changes.
            boolean detailsClickChanged = (vmBits == 4 || composerImpl.changedInstance(vm)) | composerImpl.changed(playHero);
            Object detailsClickValue = composerImpl.rememberedValue();
            if (detailsClickChanged || detailsClickValue == empty) {
               detailsClickValue = new OpenDetails(vm, 1, playHero);
               composerImpl.updateRememberedValue(detailsClickValue);
            }
            Function0 onDetails = (Function0) detailsClickValue;
            composerImpl.end(false);
            Widgets.actionButton(detailsLabel, onDetails, null, false, false, null, composerImpl, 3072, 52);
            // Closes the button row node.
            composerImpl.end(true);
            // Dots appear only with two or more items, since a single item has no pages to switch
            // between.
            if (heroItems.size() > 1) {
               Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.f(modifier, 14));
               float dotSize = 5;
               RowPolicy dotsPolicy = RowKit.rowPolicy(new SpacedBy(dotSize), Alignments.rowCenter, composerImpl, 54);
               int dotsHash = composerImpl.compoundKeyHash;
               LocalMap dotsLocals = composerImpl.currentLocals();
               Mod dotsMaterialized = ModifierOps.materialize(composerImpl, modifier);
               composerImpl.startReusableNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(rowConstructor);
               } else {
                  composerImpl.useNode();
               }
               Updater.set(dotsPolicy, composerImpl, rowSetPolicy);
               Updater.set(dotsLocals, composerImpl, rowSetLocals);
               if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), dotsHash)) {
                  ComposeOps.updateCompoundHash(dotsHash, composerImpl, dotsHash, rowSetHash);
               }
               Updater.set(dotsMaterialized, composerImpl, rowSetModifier);
               composerImpl.startReplaceGroup(1457853820);
               // Page indicator: the current page's dot is wider and accent-colored
               Iterator iterator = CollectionsKt.getIndices(heroItems).iterator();
               // Walks the indices of heroItems through IntIterator's nextInt.
               while (iterator.hasNext()) {
                  int index = ((IntIterator) iterator).nextInt();
                  // Example: four items with page 2 current give target widths 5, 5, 17, 5. The
                  // 17-wide dot is accent-coloured and the others use the primary text colour at
                  // 35% alpha; width changes go through DpAnim instead of jumping.
                  AnimatedState dotWidth = DpAnim.animate(index == pager.getIntValue() ? 17 : dotSize, null, "dot", composerImpl, 384, 10);
                  BoxKit.emptyBox(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.d.f(modifier,
                          padV), ((DpValue) dotWidth.getValue()).value), index == pager.getIntValue() ? Palette.accent : UiColor.withAlpha(Palette.textPrimary, 0.35F), Shapes.rounded(2)),
                          composerImpl, 0);
               }
               composerImpl.end(false);
               composerImpl.end(true);
            }
            composerImpl.end(false);
            composerImpl.end(false);
         }
         // Closes the info column node and then the hero box node.
         composerImpl.end(true);
         composerImpl.end(true);
      }
      // Reached both after skipping and after a full draw; the registered block reruns this
      // section with the same arguments.
      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new HeroSectionRestart(vm, heroVod, marqueeStartedAt, changed, 1);
      }
   }

   /**
    * Composes the home screen. It loads VOD and series categories, picks the hero category, builds
    * the top-ten list and the ordered section keys, and remembers the list state, a scroll anchor
    * and a start time. It then provides a HomeScrollSpec and composes HomeContent with all of it.
    */
   public static final void HomeScreen(SourceCallback vm, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(vm, "vm");
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1061879606);
      // vm is compared by equality here, unlike the instance check in HeroSection. (dirty & 3) ==
      // 2 means not forced and vm reported same.
      int dirty = (composerImpl.changed(vm) ? 4 : 2) | changed;
      if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         SourceConfig source = Globals.currentSource;
         if (source == null) {
            RecomposeScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
               scope.updateBlock = new HomeScreenRestart(vm, changed, 5);
               return;
            }
            return;
         }
         Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
         Object[] vodKeys = {"home-vodcats"};
         composerImpl.startReplaceGroup(-1262347510);
         int vmBits = dirty & 0xe;
         // Each category loader is rebuilt when vm's dirty bits say changed or when the source
         // instance differs. Both loaders use LoadCategories and differ only in the last
         // constructor argument and their resource key.
         boolean vodChanged = vmBits == 4 | composerImpl.changedInstance(source);
         Object vodValue = composerImpl.rememberedValue();
         UiObject empty = SlotMarkers.EMPTY;
         if (vodChanged || vodValue == empty) {
            vodValue = new LoadCategories(vm, source, null, 3);
            composerImpl.updateRememberedValue(vodValue);
         }
         Function1 vodProducer = (Function1) vodValue;
         composerImpl.end(false);
         Resource vodResource = ScreenSupport.produceResource(vodKeys, vodProducer, composerImpl);
         Object[] seriesKeys = {"home-seriescats"};
         composerImpl.startReplaceGroup(-1262344240);
         boolean seriesChanged = vmBits == 4 | composerImpl.changedInstance(source);
         Object seriesValue = composerImpl.rememberedValue();
         if (seriesChanged || seriesValue == empty) {
            seriesValue = new LoadCategories(vm, source, null, 2);
            composerImpl.updateRememberedValue(seriesValue);
         }
         Function1 seriesProducer = (Function1) seriesValue;
         composerImpl.end(false);
         Resource seriesResource = ScreenSupport.produceResource(seriesKeys, seriesProducer, composerImpl);
         UserPrefs prefs = UserPrefs.INSTANCE;
         // continueWatching is read fresh on every pass, and whether it is empty decides the
         // "continue" section.
         ArrayList continueList = UserPrefs.continueWatching();
         LoadState vodState = vodResource.state;
         Loaded vodLoaded;
         if (vodState instanceof Loaded) {
            vodLoaded = (Loaded) vodState;
         } else {
            vodLoaded = null;
         }
         Iterable vodCategories;
         MediaItem firstCategory;
         // The hero shows the first VOD category that is neither hidden nor blocked
         if (vodLoaded != null && (vodCategories = (List) vodLoaded.value) != null) {
            Iterator iterator = vodCategories.iterator();
            Object candidate;
            MediaItem category;
            do {
               if (!iterator.hasNext()) {
                  candidate = null;
                  break;
               }
               candidate = iterator.next();
               category = (MediaItem) candidate;
            } while (UserPrefs.hiddenKeys.contains("vod:" + category.id) || Parental.isBlocked(vm, category));
            firstCategory = (MediaItem) candidate;
         } else {
            firstCategory = null;
         }
         UserPrefs prefsAgain = UserPrefs.INSTANCE;
         // With showLiveRow off, the live list is EmptyList. With it on, history entries of type
         // "live" are kept in history order and capped at 15.
         boolean showLive = (Boolean) UserPrefs.showLiveRow.getValue();
         EmptyList none = EmptyList.INSTANCE;
         List liveEntries;
         if (showLive) {
            SnapshotStateList history = UserPrefs.history;
            ArrayList liveOnly = new ArrayList<>();
            ListIterator iterator = history.listIterator();
            while (true) {
               StateListIterator entries = (StateListIterator) iterator;
               if (!entries.hasNext()) {
                  break;
               }
               Object entry = entries.next();
               if (Intrinsics.areEqual(((WatchEntry) entry).getType(), "live")) {
                  liveOnly.add(entry);
               }
            }
            liveEntries = CollectionsKt.take(liveOnly, 15);
         } else {
            liveEntries = none;
         }
         List liveToday = HomeData.liveToday(composerImpl);
         Recommendation because = HomeData.becauseWatched(composerImpl);
         LoadState vodStateForTop = vodResource.state;
         Loaded vodLoadedForTop;
         if (vodStateForTop instanceof Loaded) {
            vodLoadedForTop = (Loaded) vodStateForTop;
         } else {
            vodLoadedForTop = null;
         }
         List vodList;
         if (vodLoadedForTop != null) {
            vodList = (List) vodLoadedForTop.value;
         } else {
            vodList = null;
         }
         // topTenMovies is called on every pass, receiving EmptyList while VOD categories are not
         // loaded, so its remember groups are always visited.
         List topTen = topTenMovies(vm, vodList == null ? none : vodList, composerImpl);
         ListState listState = ListStates.remember(0, composerImpl, 3);
         composerImpl.startReplaceGroup(-1262316418);
         Object anchorValue = composerImpl.rememberedValue();
         // A one-element String array, remembered once, acts as a mutable holder shared by
         // RestoreScroll and HomeContent. Writing into the array is not a Compose state change and
         // triggers no recomposition.
         if (anchorValue == empty) {
            String[] anchor = new String[1];
            composerImpl.updateRememberedValue(anchor);
            anchorValue = anchor;
         }
         String[] scrollAnchor = (String[]) anchorValue;
         composerImpl.end(false);
         List heroKey = CollectionsKt.listOf("hero");
         List liveTodayKey;
         if (!liveToday.isEmpty()) {
            liveTodayKey = CollectionsKt.listOf("livetoday");
         } else {
            liveTodayKey = none;
         }
         // "hero" is always first; the others follow in fixed order and appear only when their
         // data exists. Example: liveToday empty, a because recommendation present, continue
         // empty, ten top items and no live entries give ["hero", "because", "top10"].
         List sectionKeys = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(heroKey, liveTodayKey), because != null ? CollectionsKt.listOf("because") : none),
                 !continueList.isEmpty() ? CollectionsKt.listOf("continue") : none), !topTen.isEmpty() ? CollectionsKt.listOf("top10") : none),
                 !liveEntries.isEmpty() ? CollectionsKt.listOf("live") : none);
         LoadState vodStateForRows = vodResource.state;
         Loaded vodLoadedForRows;
         if (vodStateForRows instanceof Loaded) {
            vodLoadedForRows = (Loaded) vodStateForRows;
         } else {
            vodLoadedForRows = null;
         }
         Iterable vodCats;
         Iterable vodRowKeys;
         // VOD row keys come from the first four categories that pass the same hidden/blocked
         // filter as the hero, each written as "vod-" plus its id. Example: visible ids 3, 8, 9,
         // 12, 20 give vod-3, vod-8, vod-9, vod-12. sizeOrDefault only supplies the initial
         // capacity.
         if (vodLoadedForRows != null && (vodCats = (List) vodLoadedForRows.value) != null) {
            ArrayList visibleVod = new ArrayList<>();
            for (Object item : vodCats) {
               MediaItem category = (MediaItem) item;
               if (!UserPrefs.hiddenKeys.contains("vod:" + category.id) && !Parental.isBlocked(vm, category)) {
                  visibleVod.add(item);
               }
            }
            Iterable firstVod = CollectionsKt.take(visibleVod, 4);
            ArrayList vodKeyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstVod, 10));
            vodRowKeys = vodKeyList;
            Iterator iterator = firstVod.iterator();
            while (iterator.hasNext()) {
               vodKeyList.add("vod-" + ((MediaItem) iterator.next()).id);
            }
         } else {
            vodRowKeys = none;
         }
         List withVod = CollectionsKt.plus(sectionKeys, vodRowKeys);
         LoadState seriesState = seriesResource.state;
         Loaded seriesLoaded;
         if (seriesState instanceof Loaded) {
            seriesLoaded = (Loaded) seriesState;
         } else {
            seriesLoaded = null;
         }
         Iterable seriesCats;
         Iterable seriesRowKeys;
         // Series rows use the "series:" hidden prefix and keep only the first two visible
         // categories, keyed "series-" plus id.
         if (seriesLoaded != null && (seriesCats = (List) seriesLoaded.value) != null) {
            ArrayList visibleSeries = new ArrayList<>();
            for (Object item : seriesCats) {
               MediaItem category = (MediaItem) item;
               if (!UserPrefs.hiddenKeys.contains("series:" + category.id) && !Parental.isBlocked(vm, category)) {
                  visibleSeries.add(item);
               }
            }
            Iterable firstSeries = CollectionsKt.take(visibleSeries, 2);
            ArrayList seriesKeyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstSeries, 10));
            seriesRowKeys = seriesKeyList;
            Iterator iterator = firstSeries.iterator();
            while (iterator.hasNext()) {
               seriesKeyList.add("series-" + ((MediaItem) iterator.next()).id);
            }
         } else {
            seriesRowKeys = none;
         }
         // rememberUpdated holds the latest full key list in one state object, for example
         // ["hero", "top10", "vod-3", "series-4"]. RestoreScroll can therefore read the current
         // sections through it without being rebuilt.
         State sections = StateOps.rememberUpdated(CollectionsKt.plus(withVod, seriesRowKeys), composerImpl);
         boolean hasLiveToday = !liveToday.isEmpty();
         boolean hasBecause = because != null;
         boolean hasTopTen = !topTen.isEmpty();
         Boolean liveTodayKeyValue = hasLiveToday;
         Boolean becauseKeyValue = hasBecause;
         Boolean topTenKeyValue = hasTopTen;
         composerImpl.startReplaceGroup(-1262279643);
         boolean restoreChanged = composerImpl.changedInstance(scrollAnchor) | composerImpl.changed(listState) | composerImpl.changed(sections);
         Object restoreValue = composerImpl.rememberedValue();
         if (restoreChanged || restoreValue == empty) {
            restoreValue = new RestoreScroll(scrollAnchor, listState, sections, null);
            composerImpl.updateRememberedValue(restoreValue);
         }
         Function2 restore = (Function2) restoreValue;
         composerImpl.end(false);
         // The three booleans are the effect's keys, so only the live-today, because or top-ten
         // sections appearing or disappearing relaunch it. Changes in VOD or series rows reach
         // RestoreScroll only through sections.
         Effects.launchedEffect3(liveTodayKeyValue, becauseKeyValue, topTenKeyValue, restore, composerImpl);
         composerImpl.startReplaceGroup(-1262259828);
         Object startedValue = composerImpl.rememberedValue();
         if (startedValue == empty) {
            // uptimeMillis is taken once, on first composition, and kept without keys, so
            // startedAt stays fixed while the screen remains composed; HomeContent receives it.
            startedValue = SystemClock.uptimeMillis();
            composerImpl.updateRememberedValue(startedValue);
         }
         long startedAt = ((Number) startedValue).longValue();
         composerImpl.end(false);
         ProvidableLocal scrollLocal = ScrollLocals.LOCAL;
         // The ambient scroll spec is wrapped together with this screen's list state. Content sees
         // HomeScrollSpec through the provided local, while HomeContent also receives the outer
         // spec directly.
         ScrollSpec scrollSpec = (ScrollSpec) composerImpl.consume(scrollLocal);
         composerImpl.startReplaceGroup(-1262247652);
         boolean specChanged = composerImpl.changed(listState) | composerImpl.changed(scrollSpec);
         Object specValue = composerImpl.rememberedValue();
         if (specChanged || specValue == empty) {
            specValue = new HomeScrollSpec(listState, scrollSpec);
            composerImpl.updateRememberedValue(specValue);
         }
         HomeScrollSpec homeScrollSpec = (HomeScrollSpec) specValue;
         composerImpl.end(false);
         CollectionKit.provide(scrollLocal.provides(homeScrollSpec),
                 Effects.composableLambda(789373558,
                 new HomeContent(listState, scrollSpec, scrollAnchor, vm, firstCategory, liveToday, because, continueList, context, topTen, liveEntries, vodResource, seriesResource, startedAt), composerImpl), composerImpl,
                 56);
      }
      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new HomeScreenRestart(vm, changed, 6);
      }
   }

   /**
    * Draws the series shelf for one category: it loads the category's items and shows up to 24 of
    * them under a formatted title. It draws nothing while loading, on a null list or when the list
    * is empty.
    */
   public static final void SeriesShelf(SourceCallback vm, MediaItem category, Composer composer, int changed) {
      boolean changedFlag = true;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1070772004);
      int vmDirty;
      // When the caller leaves vm's bits unset ((changed & 6) == 0), vm is compared here, and bit
      // 8 of changed chooses instance comparison over equality. Category bits are filled in only
      // when changed leaves 0x30 empty.
      if ((changed & 6) == 0) {
         vmDirty = (((changed & 8) == 0 ? composerImpl.changed(vm) : composerImpl.changedInstance(vm)) ? 4 : 2) | changed;
      } else {
         vmDirty = changed;
      }
      int dirty = (changed & 0x30) == 0 ? vmDirty | (composerImpl.changed(category) ? 32 : 16) : vmDirty;
      // The body runs unless vm and category are both reported same and the composer is skipping.
      if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
         SourceConfig source = Globals.currentSource;
         if (source == null) {
            RecomposeScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
               scope.updateBlock = new ShelfRestart(vm, category, changed, 0);
               return;
            }
            return;
         }
         Object[] keys = {"seriesrow", category.id};
         composerImpl.startReplaceGroup(398716540);
         int vmBits = dirty & 0xe;
         // vm counts as changed when its bits say 4, or when bit 8 is set and the instance
         // differs.
         boolean vmChanged = vmBits == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(vm);
         int categoryBits = dirty & 0x70;
         boolean loaderChanged = vmChanged | categoryBits == 32 | composerImpl.changedInstance(source);
         Object loaderValue = composerImpl.rememberedValue();
         UiObject empty = SlotMarkers.EMPTY;
         Loaded loaded = null;
         if (loaderChanged || loaderValue == empty) {
            LoadCategoryItems loader = new LoadCategoryItems(vm, category, source, null, 1);
            composerImpl.updateRememberedValue(loader);
            loaderValue = loader;
         }
         Function1 producer = (Function1) loaderValue;
         composerImpl.end(false);
         LoadState state = ScreenSupport.produceResource(keys, producer, composerImpl).state;
         if (state instanceof Loaded) {
            loaded = (Loaded) state;
         }
         List items;
         // Every early return closes the restart group itself and registers a restart block, so
         // the shelf can be recomposed on its own once the load state changes.
         if (loaded == null || (items = (List) loaded.value) == null) {
            RecomposeScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
               scope.updateBlock = new ShelfRestart(vm, category, changed, 1);
            }
            return;
         }
         // Example: 60 loaded items are cut to 24. A Loaded empty list returns without drawing.
         List shown = CollectionsKt.take(items, 24);
         if (shown.isEmpty()) {
            RecomposeScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
               scope.updateBlock = new ShelfRestart(vm, category, changed, 2);
               return;
            }
            return;
         }
         String title = UiResources.formatString(R.string.ui_series_shelf, new Object[]{category.name}, composerImpl);
         composerImpl.startReplaceGroup(398724049);
         // ShelfItems is rebuilt when the shown list instance, the category or vm changes.
         boolean contentChanged = composerImpl.changedInstance(shown) | categoryBits == 32 | (vmBits != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(vm)) ? false : changedFlag);
         Object contentValue = composerImpl.rememberedValue();
         if (contentChanged || contentValue == empty) {
            contentValue = new ShelfItems(shown, category, vm, 0);
            composerImpl.updateRememberedValue(contentValue);
         }
         Function2 content = (Function2) contentValue;
         composerImpl.end(false);
         ShelfRow(title, content, composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }
      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ShelfRestart(vm, category, changed, 3);
         return;
      }
   }

   /**
    * Draws a titled column whose second child is a horizontal lazy row with snapping; the content
    * lambda supplies the row's items.
    */
   public static final void ShelfRow(String title, Function2 content, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(2126634013);
      // title is compared by equality (4/2) and content by instance (32/16); the row is skipped
      // only when both are same.
      int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changedInstance(content) ? 32 : 16);
      if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         BaseModifier modifier = BaseModifier.INSTANCE;
         ColumnPolicy columnPolicy = ColumnKit.columnPolicy(Arrangements.top, Alignments.columnStart, composerImpl, 0);
         int columnHash = composerImpl.compoundKeyHash;
         LocalMap columnLocals = composerImpl.currentLocals();
         Mod columnModifier = ModifierOps.materialize(composerImpl, modifier);
         UiNode.FACTORY.getClass();
         NodeConstructor nodeConstructor = NodeSetters.constructor;
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }
         Updater.set(columnPolicy, composerImpl, NodeSetters.setPolicy);
         Updater.set(columnLocals, composerImpl, NodeSetters.setLocals);
         NodeSetter setHash = NodeSetters.setCompoundHash;
         if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
            ComposeOps.updateCompoundHash(columnHash, composerImpl, columnHash, setHash);
         }
         Updater.set(columnModifier, composerImpl, NodeSetters.setModifier);
         TextStyleSpec titleStyle = ((TypeScale) composerImpl.consume(TypographyLocal.LOCAL)).title;
         float horizontalPad = 32;
         TextKit.text(title, androidx.compose.foundation.layout.a.n(modifier, horizontalPad, 0.0F, 0.0F, 2, 6), 0L, 0L, null, null, 0L, null, 0L,
                 0, false, 0, 0, titleStyle, composerImpl, dirty & 0xe | 0x30, 0, 65532);
         // List state and snap behaviour are remembered per ShelfRow call, so each shelf scrolls
         // and snaps independently.
         ListState listState = ListStates.remember(0, composerImpl, 3);
         SnapBehavior snap = Util.rememberSnapBehavior(listState, 0, new Object[0], composerImpl, 0, 2);
         Mod rowModifier = Util.snapScroll(modifier, snap);
         float verticalPad = 12;
         // The row content is inset using horizontalPad (32) and verticalPad (12), and items are
         // spaced 18 apart.
         Insets contentPadding = new Insets(horizontalPad, verticalPad, horizontalPad, verticalPad);
         SpacedBy spacing = ComposeOps.spacedByInGroup(18, composerImpl, -1971961399);
         // ShelfRowContent is rebuilt when content changed (bits 32) or when the snap behaviour
         // instance differs.
         boolean itemsChanged = (dirty & 0x70) == 32 | composerImpl.changedInstance(snap);
         Object itemsValue = composerImpl.rememberedValue();
         if (itemsChanged || itemsValue == SlotMarkers.EMPTY) {
            itemsValue = new ShelfRowContent(content, snap, 0);
            composerImpl.updateRememberedValue(itemsValue);
         }
         Function1 rowContent = (Function1) itemsValue;
         composerImpl.end(false);
         AnimUi.lazyRow(rowModifier, listState, contentPadding, spacing, null, null, false, rowContent, composerImpl, 24960, 232);
         composerImpl.end(true);
      }
      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ShelfRowRestart(title, content, changed, 0);
      }
   }

   /**
    * Shows the top-ten list in a ShelfRow titled from ui_top10_movies; it draws an empty row when
    * items is empty.
    */
   public static final void TopTenShelf(SourceCallback vm, List items, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1763397531);
      int dirty = (composerImpl.changedInstance(vm) ? 4 : 2) | changed | (composerImpl.changedInstance(items) ? 32 : 16);
      if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         String title = UiResources.string(R.string.ui_top10_movies, composerImpl);
         composerImpl.startReplaceGroup(1020939677);
         boolean itemsChanged = composerImpl.changedInstance(items);
         // itemsChanged is computed first so its comparison runs on every pass, even when vm's
         // bits already force a rebuild.
         boolean contentChanged = ((dirty & 0xe) == 4 || composerImpl.changedInstance(vm)) | itemsChanged;
         Object contentValue = composerImpl.rememberedValue();
         if (contentChanged || contentValue == SlotMarkers.EMPTY) {
            contentValue = new TopTenContent(items, vm);
            composerImpl.updateRememberedValue(contentValue);
         }
         Function2 content = (Function2) contentValue;
         composerImpl.end(false);
         ShelfRow(title, content, composerImpl, 0);
      }
      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new TopTenContent(vm, items, changed, 2);
      }
   }

   /**
    * Works like SeriesShelf but keys the load "vodrow", shows every loaded item without a cap, and
    * uses the raw category name as the title.
    */
   public static final void VodShelf(SourceCallback vm, MediaItem category, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1708081628);
      int vmDirty;
      if ((changed & 6) == 0) {
         vmDirty = (((changed & 8) == 0 ? composerImpl.changed(vm) : composerImpl.changedInstance(vm)) ? 4 : 2) | changed;
      } else {
         vmDirty = changed;
      }
      int dirty = (changed & 0x30) == 0 ? vmDirty | (composerImpl.changed(category) ? 32 : 16) : vmDirty;
      if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
         SourceConfig source = Globals.currentSource;
         if (source == null) {
            RecomposeScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
               scope.updateBlock = new ShelfRestart(vm, category, changed, 4);
               return;
            }
            return;
         }
         Object[] keys = {"vodrow", category.id};
         composerImpl.startReplaceGroup(-1666254082);
         int vmBits = dirty & 0xe;
         boolean vmChanged = vmBits == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(vm);
         int categoryBits = dirty & 0x70;
         boolean loaderChanged = vmChanged | categoryBits == 32 | composerImpl.changedInstance(source);
         Object loaderValue = composerImpl.rememberedValue();
         UiObject empty = SlotMarkers.EMPTY;
         Loaded loaded = null;
         if (loaderChanged || loaderValue == empty) {
            LoadCategoryItems loader = new LoadCategoryItems(vm, category, source, null, 2);
            composerImpl.updateRememberedValue(loader);
            loaderValue = loader;
         }
         Function1 producer = (Function1) loaderValue;
         composerImpl.end(false);
         LoadState state = ScreenSupport.produceResource(keys, producer, composerImpl).state;
         if (state instanceof Loaded) {
            loaded = (Loaded) state;
         }
         List items;
         if (loaded == null || (items = (List) loaded.value) == null) {
            RecomposeScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
               scope.updateBlock = new ShelfRestart(vm, category, changed, 5);
            }
            return;
         }
         // An empty loaded list returns without drawing, the same as a load that is still running.
         if (items.isEmpty()) {
            RecomposeScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
               scope.updateBlock = new ShelfRestart(vm, category, changed, 6);
               return;
            }
            return;
         }
         String title = category.name;
         composerImpl.startReplaceGroup(-1666244085);
         boolean contentChanged = composerImpl.changedInstance(items) | categoryBits == 32 | (vmBits == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(vm));
         Object contentValue = composerImpl.rememberedValue();
         if (contentChanged || contentValue == empty) {
            contentValue = new ShelfItems(items, category, vm, 1);
            composerImpl.updateRememberedValue(contentValue);
         }
         Function2 content = (Function2) contentValue;
         composerImpl.end(false);
         ShelfRow(title, content, composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }
      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ShelfRestart(vm, category, changed, 7);
         return;
      }
   }

   /**
    * Returns up to ten items of the "trending" shelf built from the given categories. It returns
    * EmptyList when there is no source, when categories is empty or when no trending shelf
    * exists.
    */
   public static final List topTenMovies(SourceCallback vm, List categories, Composer composer) {
      Intrinsics.checkNotNullParameter(vm, "vm");
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startReplaceGroup(-1085055414);
      SourceConfig source = Globals.currentSource;
      List none = EmptyList.INSTANCE;
      if (source == null) {
         composerImpl.end(false);
         return none;
      }
      // Parental blocked ids for these categories are passed into buildShelves so blocked items
      // are considered when shelves are built.
      Set blocked = Parental.blockedIds(categories, vm);
      composerImpl.startReplaceGroup(-1871111800);
      boolean sourceChanged = composerImpl.changedInstance(source);
      Object loaderValue = composerImpl.rememberedValue();
      UiObject empty = SlotMarkers.EMPTY;
      List trendingItems = null;
      // LoadTrending is rebuilt only when the source instance changes; the four selectors are each
      // remembered once.
      if (sourceChanged || loaderValue == empty) {
         loaderValue = new LoadTrending(source, null, 13);
         composerImpl.updateRememberedValue(loaderValue);
      }
      Function1 loader = (Function1) loaderValue;
      Object selector1Value = ComposeOps.nextRemembered(composerImpl, false, -1871109823);
      if (selector1Value == empty) {
         selector1Value = new ShelfSelector(26);
         composerImpl.updateRememberedValue(selector1Value);
      }
      Function1 selector1 = (Function1) selector1Value;
      Object selector2Value = ComposeOps.nextRemembered(composerImpl, false, -1871109213);
      if (selector2Value == empty) {
         selector2Value = new ShelfSelector(27);
         composerImpl.updateRememberedValue(selector2Value);
      }
      Function1 selector2 = (Function1) selector2Value;
      Object selector3Value = ComposeOps.nextRemembered(composerImpl, false, -1871108599);
      if (selector3Value == empty) {
         selector3Value = new ShelfSelector(24);
         composerImpl.updateRememberedValue(selector3Value);
      }
      Function1 selector3 = (Function1) selector3Value;
      Object selector4Value = ComposeOps.nextRemembered(composerImpl, false, -1871107776);
      if (selector4Value == empty) {
         selector4Value = new ShelfSelector(25);
         composerImpl.updateRememberedValue(selector4Value);
      }
      Function1 selector4 = (Function1) selector4Value;
      composerImpl.end(false);
      // buildShelves runs before the empty check, so the same composable calls happen on every
      // pass whether or not categories is empty.
      Iterable shelves = StateOps.buildShelves("vod", categories, blocked, loader, selector1, selector2, selector3, selector4, composerImpl, 14376966);
      if (categories.isEmpty()) {
         composerImpl.end(false);
         return none;
      }
      Iterator iterator = shelves.iterator();
      Object candidate;
      do {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }
         candidate = iterator.next();
      } while (!((Shelf) candidate).key.equals("trending"));
      Shelf trending = (Shelf) candidate;
      if (trending != null) {
         // Example: a trending shelf of 25 items returns its first 10, and one of 4 items returns
         // all 4.
         trendingItems = CollectionsKt.take(trending.items, 10);
      }
      List result = trendingItems != null ? trendingItems : none;
      composerImpl.end(false);
      return result;
   }
}
