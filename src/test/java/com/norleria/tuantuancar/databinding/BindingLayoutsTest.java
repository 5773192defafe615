package com.norleria.tuantuancar.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import com.norleria.tuantuancar.R;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each layout inflates and its binding class finds every view it binds: the root tagged layout/<name>_0,
 * the tagged views and the views looked up by id, of the right types.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        inflater = activity.getLayoutInflater();
    }

    /** Builds the binding the way the app's DataBinderMapperImpl does for the layout's root tag. */
    private ViewDataBinding bind(String layout) throws Exception {
        View root = inflater.inflate(R.layout.class.getField(layout).getInt(null), null, false);
        assertEquals("layout/" + layout + "_0", root.getTag());
        Class<?> impl = Class.forName(getClass().getPackage().getName() + "." + className(layout) + "Impl");
        for (Constructor<?> c : impl.getConstructors()) {
            if (c.getParameterTypes()[1] == View[].class) {
                return (ViewDataBinding) c.newInstance(null, new View[] {root});
            }
        }
        return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
    }

    private static String className(String layout) {
        StringBuilder b = new StringBuilder();
        for (String part : layout.split("_")) b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        return b.append("Binding").toString();
    }

    /** Every public view field of the binding is set, and the binding tags are cleared once found. */
    private static void assertAllViewsBound(Object binding) throws Exception {
        for (Field f : binding.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            Object v = f.get(binding);
            assertNotNull(f.getName(), v);
            if (v instanceof View) {
                Object tag = ((View) v).getTag();
                assertTrue(f.getName() + " keeps tag " + tag, tag == null || !tag.toString().startsWith("binding_"));
            }
        }
    }

    @Test
    public void screensBindTheirViews() throws Exception {
        String[] layouts = {"fragment_diagnosis", "fragment_share_dialog", "fragment_web_common", "activity_error",
                "fragment_coupon", "fragment_sub_account", "top_iden_auth_step", "include_recyclerview"};
        for (String layout : layouts) {
            ViewDataBinding binding = bind(layout);
            assertAllViewsBound(binding);
            assertSame(binding, binding.getRoot().getTag(androidx.databinding.library.R.id.dataBinding));
        }
        FragmentDiagnosisBinding diagnosis = (FragmentDiagnosisBinding) bind("fragment_diagnosis");
        assertEquals(R.id.viewPager, diagnosis.viewPager.getId());
        assertNull(diagnosis.tvTab1.getTag());
        IncludeRecyclerviewBinding list = (IncludeRecyclerviewBinding) bind("include_recyclerview");
        assertSame(list.swipeRefresh, list.recyclerView.getParent());
        ActivityErrorBinding error = (ActivityErrorBinding) bind("activity_error");
        assertEquals("重新启动", ((TextView) error.errorRestart).getText().toString());
    }

    @Test
    public void listItemsInflateThroughTheirViewBindings() throws Exception {
        Class<?>[] items = {ItemAddressBinding.class, ItemReportHisBinding.class, ItemWifiBinding.class,
                ItemDeviceBinding.class, LayoutEmptyBinding.class, LayoutLoadingBinding.class, IncludeToolbarBinding.class};
        for (Class<?> item : items) {
            Method inflate = item.getMethod("inflate", LayoutInflater.class);
            Object binding = inflate.invoke(null, inflater);
            assertTrue(item.getSimpleName(), binding instanceof ViewBinding);
            assertAllViewsBound(binding);
        }
    }
}
