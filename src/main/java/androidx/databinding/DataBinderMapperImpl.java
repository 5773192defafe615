/*
 * Constructing it adds the app module's generated mapper, so binding lookups fall through to that
 * module.
 */
package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads: the app's mapper, which names the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norleria.tuantuancar.DataBinderMapperImpl());
  }
}
