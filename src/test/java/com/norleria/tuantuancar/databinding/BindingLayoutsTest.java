/*
 * Inflates every layout that DataBinderMapperImpl maps, through DataBindingUtil, and checks that
 * each becomes an instance of the binding class named after the layout. Each binding must have
 * every public instance field set and no view still tagged binding_. A second test does the same
 * for a few item layouts through their static inflate methods. Both tests share the inflater of a
 * themed Robolectric activity built before each test.
 */
package com.norleria.tuantuancar.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import com.norleria.tuantuancar.DataBinderMapperImpl;
import com.norleria.tuantuancar.R;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Every layout the app's DataBinderMapperImpl knows inflates through DataBindingUtil into its binding class, which
 * finds every view it binds: the root tagged layout/<name>_0, the tagged views and the views looked up by id.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        // The theme is set on the bare activity before setup runs it through its lifecycle, so it
        // applies from onCreate on.
        inflater = controller.setup().get().getLayoutInflater();
    }

    /**
     * Turns a layout name into its binding class name by upper-casing the first letter of each
     * underscore-separated part: fragment_diagnosis gives FragmentDiagnosisBinding.
     */
    private static String className(String layout) {
        StringBuilder b = new StringBuilder();
        for (String part : layout.split("_")) b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        return b.append("Binding").toString();
    }

    /** Every public view field of the binding is set, and the binding tags are cleared once found. */
    private static void assertAllViewsBound(String name, Object binding) throws Exception {
        // getFields lists only public fields; static ones are skipped, so only the binding's own
        // members are checked.
        for (Field f : binding.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            Object v = f.get(binding);
            assertNotNull(name + "." + f.getName(), v);
            if (v instanceof View) {
                Object tag = ((View) v).getTag();
                // A null tag, or any text not starting with binding_, passes; fields that are not
                // views only have to be non-null.
                assertTrue(name + "." + f.getName() + " keeps tag " + tag, tag == null || !tag.toString().startsWith("binding_"));
            }
        }
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        Map<String, ViewDataBinding> bindings = new HashMap<>();
        for (Field f : R.layout.class.getFields()) {
            // The mapper is asked by tag key, layout/<name>_0, and answers 0 for layouts it does
            // not map, which are skipped.
            int id = mapper.getLayoutId("layout/" + f.getName() + "_0");
            if (id == 0) continue;
            // The id the mapper returns must equal the R.layout constant read from the field.
            assertEquals(f.getName(), f.getInt(null), id);
            // The layout is attached to a fresh FrameLayout, so root attributes that need a parent
            // are resolved as they would be on screen.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(inflater.getContext()), true);
            assertNotNull(f.getName(), binding);
            // The binding class is looked up by name in this test's package, which is also the
            // package of FragmentDiagnosisBinding and the other bindings used below.
            assertTrue(f.getName(), Class.forName(getClass().getPackage().getName() + "." + className(f.getName())).isInstance(binding));
            assertAllViewsBound(f.getName(), binding);
            // getBinding on the root must return the same object, showing the binding was stored
            // against its root view.
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
            bindings.put(f.getName(), binding);
        }
        // The count of mapped layouts; adding or removing a data-binding layout changes it.
        assertEquals(121, bindings.size());
        FragmentDiagnosisBinding diagnosis = (FragmentDiagnosisBinding) bindings.get("fragment_diagnosis");
        assertEquals(R.id.viewPager, diagnosis.viewPager.getId());
        // tvTab1 must end up with no tag at all, not just no binding_ tag.
        assertNull(diagnosis.tvTab1.getTag());
        IncludeRecyclerviewBinding list = (IncludeRecyclerviewBinding) bindings.get("include_recyclerview");
        // In the include layout the recycler view sits directly inside the swipe-refresh layout.
        assertSame(list.swipeRefresh, list.recyclerView.getParent());
        ActivityErrorBinding error = (ActivityErrorBinding) bindings.get("activity_error");
        // The errorRestart field is declared wider than TextView, hence the cast to read its text.
        assertEquals("重新启动", ((TextView) error.errorRestart).getText().toString());
        FragmentLogoffSmsBinding logoff = (FragmentLogoffSmsBinding) bindings.get("fragment_logoff_sms");
        assertEquals("确认注销", logoff.submitView.getText().toString());
    }

    @Test
    public void listItemsInflateThroughTheirViewBindings() throws Exception {
        Class<?>[] items = {ItemAddressBinding.class, ItemReportHisBinding.class, ItemWifiBinding.class,
                ItemDeviceBinding.class, LayoutEmptyBinding.class, LayoutLoadingBinding.class, IncludeToolbarBinding.class};
        for (Class<?> item : items) {
            // The single-argument inflate(LayoutInflater) overload is fetched by reflection, so a
            // class without it fails with NoSuchMethodException.
            Method inflate = item.getMethod("inflate", LayoutInflater.class);
            // The method is static, so invoke gets null as its receiver.
            Object binding = inflate.invoke(null, inflater);
            assertTrue(item.getSimpleName(), binding instanceof ViewBinding);
            assertAllViewsBound(item.getSimpleName(), binding);
        }
    }
}
