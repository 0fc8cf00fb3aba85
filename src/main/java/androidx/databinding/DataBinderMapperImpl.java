package androidx.databinding;

/**
 * The mapper databinding-runtime loads by this name; it hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solralia.hotelbooking.DataBinderMapperImpl());
    }
}
