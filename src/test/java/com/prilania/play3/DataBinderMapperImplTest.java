/*
 * Checks under Robolectric what this module's own mapper answers, called directly rather than
 * through the merged mapper. It covers which binding class each inflated layout gets, the layout
 * id behind each tag, the errors for untagged or mismatched views, the BR id names and the two
 * dependency mappers. A null or 0 answer here is the value MergedDataBinderMapper treats as no
 * answer and passes on to the next mapper.
 */
package com.prilania.play3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * The mapper in this test's package, not the merged one; JUnit builds a fresh instance for
     * each test method.
     */
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private View inflate(int layoutId) {
        // With no parent, inflate returns the layout's own root view, the view the mapper expects
        // to be tagged.
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null);
    }

    @Test
    public void eachLayoutBindsToItsOwnBindingAndTagGivesItsId() throws Exception {
        // R.layout's public fields list the module's layout ids; 16 matches the sixteen binding
        // classes, so adding or removing a layout fails here first.
        Field[] layouts = R.layout.class.getFields();
        assertEquals(16, layouts.length);
        for (Field layout : layouts) {
            int layoutId = layout.getInt(null);
            View root = inflate(layoutId);
            ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
            // For example, activity_camera loses its underscore to activitycamera, plus
            // bindingimpl, which equals ActivityCameraBindingImpl lowercased.
            assertEquals(layout.getName().replace("_", "") + "bindingimpl",
                    binding.getClass().getSimpleName().toLowerCase());
            assertSame(root, binding.getRoot());
            // Tags take the form layout/name_0, so layout/activity_main_0 must give back
            // activity_main's id.
            assertEquals(layoutId, mapper.getLayoutId("layout/" + layout.getName() + "_0"));
        }
    }

    @Test
    public void singleViewErrorsAndUnknownLayout() {
        View untagged = new View(RuntimeEnvironment.getApplication());
        // A plain View carries no layout tag, so the mapper throws instead of returning null.
        assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, untagged, R.layout.activity_camera));
        View mainRoot = inflate(R.layout.activity_main);
        // A tagged activity_main root asked for as activity_camera is a mismatch reported with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, mainRoot, R.layout.activity_camera));
        // A platform layout id is not one of the module's, so the answer is null.
        assertNull(mapper.getDataBinder(null, mainRoot, android.R.layout.simple_list_item_1));
    }

    @Test
    public void viewArraysNeverBind() {
        View untagged = new View(RuntimeEnvironment.getApplication());
        // Null and empty arrays both give null.
        assertNull(mapper.getDataBinder(null, (View[]) null, R.layout.activity_main));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_main));
        // Even on the array path, an untagged view throws.
        assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, new View[] {untagged}, R.layout.activity_main));
        // A correctly tagged root still gives null: this mapper binds no layout from an array of
        // roots.
        assertNull(mapper.getDataBinder(null, new View[] {inflate(R.layout.activity_main)},
                R.layout.activity_main));
    }

    @Test
    public void unknownTagsGiveNoLayout() {
        // A null tag, and a _1 suffix on a known layout, both give 0.
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/activity_main_1"));
    }

    @Test
    public void brIdsConvertToTheirNames() {
        String[] names = new String[5];
        // Ids 0 to 4 name the bindable properties in order, _all first; 5 is past the end and
        // gives null.
        for (int id = 0; id < 5; id++) {
            names[id] = mapper.convertBrIdToString(id);
        }
        assertArrayEquals(new String[] {"_all", "OnClickListener", "onClickListener", "titleStr",
                "titleStrRight"}, names);
        assertNull(mapper.convertBrIdToString(5));
    }

    @Test
    public void dependenciesAreTheAdaptersAndCommonMappers() {
        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        // Two dependencies, adapters first, then the common library's; addMapper registers them
        // after this mapper in that order.
        assertEquals(2, dependencies.size());
        assertEquals(androidx.databinding.library.baseAdapters.DataBinderMapperImpl.class,
                dependencies.get(0).getClass());
        assertEquals(com.viterbi.common.DataBinderMapperImpl.class, dependencies.get(1).getClass());
        // Each call returns a new list object rather than a cached one.
        assertNotSame(dependencies, mapper.collectDependencies());
    }
}
