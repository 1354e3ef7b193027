/*
 * Resolves this module's layout resources to their generated binding classes, and converts between
 * layout tag strings, layout ids and binding property ids. A layout resource id is first turned
 * into a local number 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then equal the
 * exact "layout/<name>_0" string for that layout before its binding is built. Layouts not
 * registered here yield null from getDataBinder and 0 from getLayoutId. collectDependencies lists
 * the mappers of four other modules alongside this one. The tag strings checked in the switch and
 * stored in InnerLayoutIdLookup must stay identical, or a tag accepted by one side is rejected by
 * the other.
 */
package com.welbeno.draw06;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbeno.draw06.databinding.ActivityComicsJianJieBindingImpl;
import com.welbeno.draw06.databinding.ActivityDrawImageBindingImpl;
import com.welbeno.draw06.databinding.ActivityLauncherBindingImpl;
import com.welbeno.draw06.databinding.ActivityMainBindingImpl;
import com.welbeno.draw06.databinding.ActivityPaintingWallpaperRecordBindingImpl;
import com.welbeno.draw06.databinding.FraMain01BindingImpl;
import com.welbeno.draw06.databinding.FraMain02BindingImpl;
import com.welbeno.draw06.databinding.FraMain03BindingImpl;
import com.welbeno.draw06.databinding.FraMainMyBindingImpl;
import com.lgzkmmax.bzmh.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder treats only values above 0 as a registered layout.
     */
    private static final int LAYOUT_ACTIVITYCOMICSJIANJIE = 1;

    private static final int LAYOUT_ACTIVITYDRAWIMAGE = 2;

    private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

    private static final int LAYOUT_ACTIVITYMAIN = 4;

    private static final int LAYOUT_ACTIVITYPAINTINGWALLPAPERRECORD = 5;

    private static final int LAYOUT_FRAMAIN01 = 6;

    private static final int LAYOUT_FRAMAIN02 = 7;

    private static final int LAYOUT_FRAMAIN03 = 8;

    private static final int LAYOUT_FRAMAINMY = 9;

    /**
     * Maps each R.layout id to its local number; the capacity of 9 matches the nine entries added
     * in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lgzkmmax.bzmh.R.layout.activity_comics_jian_jie, LAYOUT_ACTIVITYCOMICSJIANJIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_image, LAYOUT_ACTIVITYDRAWIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_painting_wallpaper_record, LAYOUT_ACTIVITYPAINTINGWALLPAPERRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added below, and a new list is built on each
        // call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.library.middle.DataBinderMapperImpl());
        result.add(new com.brarefen.board.DataBinderMapperImpl());
        result.add(new com.brarefen.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id not in the table comes back as 0, which skips the switch entirely and returns null
        // for any layout other than the nine registered here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for a registered layout, and a null tag throws before any
            // layout-specific comparison is made.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own layout's tag string, so a view whose tag names a
            // different layout fails with IllegalArgumentException that quotes the received tag.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCOMICSJIANJIE: {
                    if("layout/activity_comics_jian_jie_0".equals(tag)) {
                        return new ActivityComicsJianJieBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_comics_jian_jie is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDRAWIMAGE: {
                    if("layout/activity_draw_image_0".equals(tag)) {
                        return new ActivityDrawImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_draw_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLAUNCHER: {
                    if("layout/activity_launcher_0".equals(tag)) {
                        return new ActivityLauncherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPAINTINGWALLPAPERRECORD: {
                    if("layout/activity_painting_wallpaper_record_0".equals(tag)) {
                        return new ActivityPaintingWallpaperRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_painting_wallpaper_record is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAIN01: {
                    if("layout/fra_main_01_0".equals(tag)) {
                        return new FraMain01BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAIN02: {
                    if("layout/fra_main_02_0".equals(tag)) {
                        return new FraMain02BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAIN03: {
                    if("layout/fra_main_03_0".equals(tag)) {
                        return new FraMain03BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAINMY: {
                    if("layout/fra_main_my_0".equals(tag)) {
                        return new FraMainMyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a registered layout the first view's tag is still required, but no binding is ever
        // built from several views: every path here ends in null or an exception.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for a tag absent from InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // For example "layout/fra_main_01_0" gives R.layout.fra_main_01, while
        // "layout/fra_main_01" without the trailing _0 gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 to 4 map to property names; any other id returns null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * The table sits in a nested class, so it is filled only when that class is first used, which
     * is the first convertBrIdToString call.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "onCLickListener");
            sKeys.put(2, "onClickListener");
            sKeys.put(3, "titleRight");
            sKeys.put(4, "titleStr");
        }
    }

    /**
     * Works in the reverse direction of the switch in getDataBinder, from tag string to R.layout
     * id. The table is loaded on the first getLayoutId call that has a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/activity_comics_jian_jie_0", com.lgzkmmax.bzmh.R.layout.activity_comics_jian_jie);
            sKeys.put("layout/activity_draw_image_0", R.layout.activity_draw_image);
            sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_painting_wallpaper_record_0", R.layout.activity_painting_wallpaper_record);
            sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
            sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
            sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
            sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
        }
    }
}
