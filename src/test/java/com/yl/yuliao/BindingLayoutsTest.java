/*
 * Checks that the app's layouts inflate correctly under Robolectric, using the AppTheme-styled
 * activity that themedHost builds. One test reads the generated data-binding mapper's private
 * layout table by reflection. It inflates every listed layout and checks that the binding class
 * follows from the layout's resource name through toCamel. The other test inflates two layouts as
 * plain views and lists every image control that ends up with no drawable.
 */
package com.yl.yuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Every layout that the data-binding mapper names inflates into its binding, with its views. */
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // The mapper keeps this table as a private static field, so it is read by reflection:
        // setAccessible lifts the access check, and get(null) works because no instance is needed.
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        AppCompatActivity host = themedHost();
        LayoutInflater inflater = LayoutInflater.from(host);
        List<String> failed = new ArrayList<>();
        // Each key of the SparseIntArray is a layout resource id. Failures are collected rather
        // than asserted one by one, so a single run reports every broken layout at once.
        for (int i = 0; i < layouts.size(); i++) {
            int layoutId = layouts.keyAt(i);
            String name = host.getResources().getResourceEntryName(layoutId);
            try {
                // A throwaway FrameLayout is passed as parent so the root's layout params resolve,
                // while attachToParent false keeps the view detached.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(host), false);
                // For example, activity_live_room becomes ActivityLiveRoomBindingImpl. An
                // exception thrown here by toCamel is caught below and reported under the layout's
                // name.
                String expected = toCamel(name) + "BindingImpl";
                if (binding == null || !binding.getClass().getSimpleName().equals(expected)) {
                    failed.add(name + ": " + binding);
                }
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        // The count is checked before the failure list. If it mismatches, that message is shown
        // instead of any inflation failures, and adding or removing a binding layout means
        // changing this number.
        assertEquals(222, layouts.size());
        assertTrue(failed.toString(), failed.isEmpty());
    }

    /** The live room's and the action bar's image-only controls show a picture once inflated. */
    @Test
    public void imageControlsHaveAPicture() {
        AppCompatActivity host = themedHost();
        LayoutInflater inflater = LayoutInflater.from(host);
        View room = inflater.inflate(R.layout.activity_live_room, new FrameLayout(host), false);
        View bar = inflater.inflate(R.layout.action_bar_main, new FrameLayout(host), false);
        List<String> bare = new ArrayList<>();
        for (int id : new int[]{R.id.iv_back, R.id.iv_room_setting, R.id.iv_room_more, R.id.iv_room_example,
                R.id.iv_room_statement, R.id.iv_room_voiced, R.id.iv_room_expression, R.id.iv_room_menu,
                R.id.iv_microphone, R.id.iv_gift, R.id.iv_red_packet, R.id.iv_danmu, R.id.iv_picture, R.id.iv_send}) {
            if (((ImageView) room.findViewById(id)).getDrawable() == null) {
                bare.add(host.getResources().getResourceEntryName(id));
            }
        }
        if (((ImageView) bar.findViewById(R.id.bar_left_img)).getDrawable() == null) {
            bare.add("bar_left_img");
        }
        assertTrue(bare.toString(), bare.isEmpty());
    }

    /**
     * The theme is set on the activity that inflates every layout in this class, so layouts can
     * use AppTheme's attributes.
     */
    private static AppCompatActivity themedHost() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        return host;
    }

    /**
     * Splits on underscores and upper-cases the first letter of each part. Every part must be
     * non-empty, because charAt(0) throws on an empty part, as a doubled or leading underscore
     * would produce.
     */
    private static String toCamel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
