package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name, which the data binding compiler normally generates: it hands lookups to the
 * app's mapper, which brings the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyvono.rever.DataBinderMapperImpl());
        addMapper(new com.cyvono.rever.MoreBindingsMapper());
    }
}
