package androidx.databinding;

/** The app's mapper, which DataBindingUtil asks: this module's, with the mappers it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only classes in androidx.databinding can construct it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.prilania.play3.DataBinderMapperImpl());
    }
}
