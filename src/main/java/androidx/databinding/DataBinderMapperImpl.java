package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil loads by this name: the app module's mapper
 * (with the mappers it depends on) and those of the feature packages that bind their own layouts,
 * each added here as it comes into the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.is.android.DataBinderMapperImpl());
        addMapper(new com.calberio.homearoundme.DataBinderMapperImpl());
        addMapper(new com.calberio.authentication.DataBinderMapperImpl());
        addMapper(new com.calberio.route.DataBinderMapperImpl());
        addMapper(new com.calberio.search.DataBinderMapperImpl());
    }
}
