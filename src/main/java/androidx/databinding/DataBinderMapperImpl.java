package androidx.databinding;

/**
 * The aggregator DataBindingUtil loads: the app's mapper, which brings its dependencies along.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Runs when DataBindingUtil first needs a mapper; the app mapper is its only entry.
     */
    DataBinderMapperImpl() {
        addMapper(new com.welbeno.draw06.DataBinderMapperImpl());
    }
}
