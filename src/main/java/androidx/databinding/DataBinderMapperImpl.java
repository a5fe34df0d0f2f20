/*
 * Registers the app package's mapper in the merged mapper when constructed, so layout-to-binding
 * lookups for this app resolve through it.
 */
package androidx.databinding;

/**
 * DataBindingUtil (databinding-runtime) instantiates this class; the data-binding compiler
 * normally generates it in the app. It merges the app's mapper (and, through it, the
 * baseAdapters one shipped in databinding-adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new th.go.elreno.iHealthCare.DataBinderMapperImpl());
    }
}
