/*
 * Registers the app package's own mapper at construction, so lookups through this merged mapper
 * can resolve the app's layout bindings.
 */
package androidx.databinding;

/** The root mapper DataBindingUtil instantiates; it merges the app's mapper and its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bj.photorepairapp.DataBinderMapperImpl());
    }
}
