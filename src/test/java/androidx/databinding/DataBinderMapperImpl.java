package androidx.databinding;

import android.view.View;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.List;

/**
 * The merged mapper DataBindingUtil loads, for the tests only, while the app's mapper
 * (com.norleria.tuantuancar.DataBinderMapperImpl, which names every binding of the app) is still out of the build:
 * it finds a layout's binding implementation from the root tag layout/&lt;name&gt;_0, as that mapper does.
 * Delete it once the app's mapper is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new AppLayouts());
    }

    static class AppLayouts extends DataBinderMapper {
        private static String layout(Object tag) {
            if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) return null;
            return ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
        }

        private static ViewDataBinding bind(DataBindingComponent component, Object views, Object tag) {
            String layout = layout(tag);
            if (layout == null) return null;
            StringBuilder name = new StringBuilder("com.norleria.tuantuancar.databinding.");
            for (String part : layout.split("_")) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            try {
                for (Constructor<?> c : Class.forName(name.append("BindingImpl").toString()).getConstructors()) {
                    if (c.getParameterTypes().length != 2) continue;
                    if (c.getParameterTypes()[1].isInstance(views)) return (ViewDataBinding) c.newInstance(component, views);
                    // a layout with several roots takes its views as an array, one view too
                    if (c.getParameterTypes()[1] == View[].class) return (ViewDataBinding) c.newInstance(component, new View[] {(View) views});
                }
                return null;
            } catch (ClassNotFoundException e) {
                return null;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            return bind(component, view, view.getTag());
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return views == null || views.length == 0 ? null : bind(component, views, views[0].getTag());
        }

        @Override
        public int getLayoutId(String tag) {
            String layout = layout(tag);
            try {
                return layout == null ? 0 : com.norleria.tuantuancar.R.layout.class.getField(layout).getInt(null);
            } catch (ReflectiveOperationException e) {
                return 0;
            }
        }

        @Override
        public String convertBrIdToString(int localId) {
            return null;
        }

        @Override
        public List<DataBinderMapper> collectDependencies() {
            return Arrays.asList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl(),
                    new com.chad.library.DataBinderMapperImpl(), new com.norleria.jetpackmvvm.DataBinderMapperImpl());
        }
    }
}
