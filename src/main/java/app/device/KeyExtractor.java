/*
 * Maps one input object to one derived value, with the case chosen by the kind fixed at
 * construction, so a single Function1 class serves many call sites. Most cases pull a key, id,
 * title or image out of catalog, watch, favourite or row objects. A few cases instead act on their
 * argument and return Unit.INSTANCE. Each case casts its argument to the type it expects, so
 * passing the wrong type for a kind throws ClassCastException.
 */
package app.device;

import app.tela.player.data.FavEntry;
import app.tela.player.data.SeriesItem;
import app.tela.player.data.WatchEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.internal.StringOpsKt;

import java.util.Map;

public final class KeyExtractor implements Function1 {
    // Selects which of the grouped functions this instance runs.
    public final int kind;

    public KeyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // "all" is returned only by the default case, when the filter is null; case 5 overwrites
        // it before using it.
        Object result = "all";
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The key is written by printQuoted, then ':' and the value's toString are
                // appended as is.
                StringOpsKt.printQuoted(sb, key);
                return sb.append(':').append(value).toString();
            case 1:
                FocusSettings focus = (FocusSettings) obj;
                Intrinsics.checkNotNullParameter(focus, "$this$focusProperties");
                // Acts only on its argument: marks the focus settings unfocusable.
                focus.setFocusable(false);
                return Unit.INSTANCE;
            case 2:
                PlayerSurface surface = (PlayerSurface) obj;
                Intrinsics.checkNotNullParameter(surface, "it");
                surface.setPlayer(null);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Inputs that are neither VodItem nor SeriesItem yield an empty title, while case
                // 4 yields null for the image in the same situation.
                return obj instanceof VodItem ? ((VodItem) obj).title : obj instanceof SeriesItem ? ((SeriesItem) obj).title : "";
            case 4:
                Intrinsics.checkNotNullParameter(obj, "it");
                return obj instanceof VodItem ? ((VodItem) obj).image : obj instanceof SeriesItem ? ((SeriesItem) obj).image : null;
            case 5:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Only series carry details; any other input, a VodItem included, yields null.
                if (obj instanceof SeriesItem) {
                    result = obj;
                } else {
                    result = null;
                }
                return result != null ? ((SeriesItem) result).details : null;
            case 6:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Anything that is not a VodItem is cast to SeriesItem, so other types throw
                // ClassCastException. The prefix keeps a movie and a series with the same id
                // apart: id 7 gives "v7" or "s7".
                if (obj instanceof VodItem) {
                    return "v" + ((VodItem) obj).id;
                }
                return "s" + ((SeriesItem) obj).id;
            case 7:
                VodItem vodItem = (VodItem) obj;
                Intrinsics.checkNotNullParameter(vodItem, "it");
                return vodItem.id;
            case 8:
                SeriesItem seriesItem = (SeriesItem) obj;
                Intrinsics.checkNotNullParameter(seriesItem, "it");
                return seriesItem.id;
            case 9:
                Intrinsics.checkNotNullParameter(obj, "it");
                return obj instanceof VodItem ? ((VodItem) obj).id : ((SeriesItem) obj).id;
            case 10:
                CatalogItem catalogItem = (CatalogItem) obj;
                Intrinsics.checkNotNullParameter(catalogItem, "it");
                return catalogItem.key();
            case 11:
                VodItem vodItem2 = (VodItem) obj;
                Intrinsics.checkNotNullParameter(vodItem2, "it");
                // This key uses "m" for a VodItem, not the "v" of case 6, so keys from the two
                // cases never match for the same item.
                return "m" + vodItem2.id;
            case 12:
                SeriesItem seriesItem2 = (SeriesItem) obj;
                Intrinsics.checkNotNullParameter(seriesItem2, "it");
                return "s" + seriesItem2.id;
            case 13:
            // Kinds 13, 14 and 18 share one body, and kinds 21 to 23 below do the same for
            // favourites.
            case 14:
            case 18:
                WatchEntry watchEntry = (WatchEntry) obj;
                Intrinsics.checkNotNullParameter(watchEntry, "it");
                return watchEntry.getKey();
            case 15:
                KeyedGroup group = (KeyedGroup) obj;
                Intrinsics.checkNotNullParameter(group, "it");
                return group.key;
            case 16:
                Episode episode = (Episode) obj;
                Intrinsics.checkNotNullParameter(episode, "it");
                // Episode keys are prefixed "ep": id 12 gives "ep12".
                return "ep" + episode.id;
            case 17:
                KeyedRow keyedRow = (KeyedRow) obj;
                Intrinsics.checkNotNullParameter(keyedRow, "it");
                return keyedRow.key;
            case 19:
                VodItem vodItem3 = (VodItem) obj;
                Intrinsics.checkNotNullParameter(vodItem3, "it");
                return vodItem3.id;
            case 20:
                SeriesItem seriesItem3 = (SeriesItem) obj;
                Intrinsics.checkNotNullParameter(seriesItem3, "it");
                return seriesItem3.id;
            case 21:
            case 22:
            case 23:
                FavEntry favEntry = (FavEntry) obj;
                Intrinsics.checkNotNullParameter(favEntry, "it");
                return favEntry.getKey();
            case 24:
                KeyedItem keyedItem = (KeyedItem) obj;
                Intrinsics.checkNotNullParameter(keyedItem, "it");
                return keyedItem.key;
            case 25:
                VodItem vodItem4 = (VodItem) obj;
                Intrinsics.checkNotNullParameter(vodItem4, "it");
                return vodItem4.id;
            case 26:
                SeriesItem seriesItem4 = (SeriesItem) obj;
                Intrinsics.checkNotNullParameter(seriesItem4, "it");
                return seriesItem4.id;
            case 27:
                ((Integer) obj).intValue();
                return (Integer) obj;
            case 28:
                // Returns the result of comparing the state with IdleState.INSTANCE, with no
                // parameter check.
                return Intrinsics.areEqual((UiState) obj, IdleState.INSTANCE);
            default:
                // Any kind not listed above, negative values included, lands here and expects a
                // FilterKind; a non-null filter yields its enum constant name.
                FilterKind filter = (FilterKind) obj;
                if (filter == null) {
                    return result;
                }
                return filter.name();
        }
    }
}
