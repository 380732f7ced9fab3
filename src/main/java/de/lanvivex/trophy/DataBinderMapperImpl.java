/*
 * Data binding lookup for the trophy module's layouts. A layout resource id is first turned into a
 * local index 1 to 8 through layoutIds, and the view's root tag then picks the binding class, a
 * separate one for the sw600dp variant where one exists. getLayoutId goes the other way, from tag
 * to layout id, and collectDependencies lists the mappers of the other modules this one builds on.
 * A layout id unknown here yields null, and a known layout with a wrong tag throws.
 */
package de.lanvivex.trophy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import resources.LayoutIds;

import app.trophy.binding.MyTrophiesBindingImpl;
import app.trophy.binding.MyTrophiesBinding2;
import app.trophy.binding.AchievementItemBinding;
import app.trophy.binding.CompactAchievementItemBinding;
import app.trophy.binding.AllTrophiesTabBinding;
import app.trophy.binding.NotEarnedTrophiesBinding;
import app.trophy.binding.NotEarnedTrophiesPaddedBinding;
import app.trophy.binding.TrophiesBlockDetailBinding;
import app.trophy.binding.TrophiesBlockPaddedBinding;
import app.trophy.binding.TrophyItemLayoutBinding;
import app.trophy.binding.TrophyItemLayoutAltBinding;
import app.trophy.binding.TrophyDetailsBinding;
import app.trophy.binding.TrophyDetailsBinding2;
import app.trophy.binding.TrophyViewBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout resource ids to the local indices used by the switch in getDataBinder;
     * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not from this
     * module.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(8);

    static {
        layoutIds.put(LayoutIds.fragment_my_trophies, 1);
        layoutIds.put(LayoutIds.fragment_trophy_details, 2);
        layoutIds.put(LayoutIds.row_achievement, 3);
        layoutIds.put(LayoutIds.row_all_trophies_tab, 4);
        layoutIds.put(LayoutIds.row_not_earned_trophies, 5);
        layoutIds.put(LayoutIds.row_trophy, 6);
        layoutIds.put(LayoutIds.row_trophy_block, 7);
        layoutIds.put(LayoutIds.view_trophy, 8);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The four mappers returned here are the ones this module depends on for layouts and
        // binding ids outside its own.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.lanvivex.kit.DataBinderMapperImpl());
        result.add(new de.lanvivex.shared.DataBinderMapperImpl());
        result.add(new de.lanvivex.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: LayoutIds.row_trophy_block maps to 7; any id not in the table maps to 0 and
        // falls through to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root tag names the layout folder and file, so it is what separates the phone and
            // sw600dp variants of one layout.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Checks run in order, but the tags are distinct, so at most one matches.
                    if("layout-sw600dp/fragment_my_trophies_0".equals(tag)) {
                        return new MyTrophiesBinding2(component, view);
                    }
                    if("layout/fragment_my_trophies_0".equals(tag)) {
                        return new MyTrophiesBindingImpl(component, view);
                    }
                    // A known layout whose tag matches neither variant is treated as an error
                    // instead of returning null.
                    throw new IllegalArgumentException("The tag for fragment_my_trophies is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout-sw600dp/fragment_trophy_details_0".equals(tag)) {
                        return new TrophyDetailsBinding2(component, view);
                    }
                    if("layout/fragment_trophy_details_0".equals(tag)) {
                        return new TrophyDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_trophy_details is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout-sw600dp/row_achievement_0".equals(tag)) {
                        return new CompactAchievementItemBinding(component, view);
                    }
                    if("layout/row_achievement_0".equals(tag)) {
                        return new AchievementItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_achievement is invalid. Received: " + tag);
                }
                // row_all_trophies_tab has only a default variant, so any sw600dp tag ends in the
                // exception.
                case  4: {
                    if("layout/row_all_trophies_tab_0".equals(tag)) {
                        return new AllTrophiesTabBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_all_trophies_tab is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout-sw600dp/row_not_earned_trophies_0".equals(tag)) {
                        return new NotEarnedTrophiesPaddedBinding(component, view);
                    }
                    if("layout/row_not_earned_trophies_0".equals(tag)) {
                        return new NotEarnedTrophiesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_not_earned_trophies is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/row_trophy_0".equals(tag)) {
                        return new TrophyViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_trophy is invalid. Received: " + tag);
                }
                // Example: tag "layout-sw600dp/row_trophy_block_0" fails the first check and
                // returns TrophiesBlockPaddedBinding.
                case  7: {
                    if("layout/row_trophy_block_0".equals(tag)) {
                        return new TrophiesBlockDetailBinding(component, view);
                    }
                    if("layout-sw600dp/row_trophy_block_0".equals(tag)) {
                        return new TrophiesBlockPaddedBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_trophy_block is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout-sw600dp/view_trophy_0".equals(tag)) {
                        return new TrophyItemLayoutAltBinding(component, view);
                    }
                    if("layout/view_trophy_0".equals(tag)) {
                        return new TrophyItemLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_trophy is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts not in layoutIds, since every known case returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for layouts in layoutIds; a missing
            // tag throws there.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // This overload returns null in every case that does not throw.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Both variant tags of a layout map to the same layout id, e.g. either
        // fragment_my_trophies tag gives LayoutIds.fragment_my_trophies.
        Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public abstract static class LayoutTagLookup {
        /**
         * Holds the 14 tag strings, one or two per layout; the nested class is initialized on its
         * first use, which here is getLayoutId.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(14);

        static {
            tagToLayoutId.put("layout-sw600dp/fragment_my_trophies_0", LayoutIds.fragment_my_trophies);
            tagToLayoutId.put("layout/fragment_my_trophies_0", LayoutIds.fragment_my_trophies);
            tagToLayoutId.put("layout-sw600dp/fragment_trophy_details_0", LayoutIds.fragment_trophy_details);
            tagToLayoutId.put("layout/fragment_trophy_details_0", LayoutIds.fragment_trophy_details);
            tagToLayoutId.put("layout-sw600dp/row_achievement_0", LayoutIds.row_achievement);
            tagToLayoutId.put("layout/row_achievement_0", LayoutIds.row_achievement);
            tagToLayoutId.put("layout/row_all_trophies_tab_0", LayoutIds.row_all_trophies_tab);
            tagToLayoutId.put("layout-sw600dp/row_not_earned_trophies_0", LayoutIds.row_not_earned_trophies);
            tagToLayoutId.put("layout/row_not_earned_trophies_0", LayoutIds.row_not_earned_trophies);
            tagToLayoutId.put("layout/row_trophy_0", LayoutIds.row_trophy);
            tagToLayoutId.put("layout/row_trophy_block_0", LayoutIds.row_trophy_block);
            tagToLayoutId.put("layout-sw600dp/row_trophy_block_0", LayoutIds.row_trophy_block);
            tagToLayoutId.put("layout-sw600dp/view_trophy_0", LayoutIds.view_trophy);
            tagToLayoutId.put("layout/view_trophy_0", LayoutIds.view_trophy);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids with no entry, so every id other than 0 yields
        // null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            // Id 0 is the one binding id registered here, named "_all".
            sKeys.put(0, "_all");
        }
    }
}
