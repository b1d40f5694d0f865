package androidx.databinding;

/** DataBindingUtil instantiates this class by name; normally generated into the app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app's hand-written mapper, so its layouts resolve through this merged
        // mapper.
        addMapper(new com.torrivex.hang19f91.DataBinderMapperImpl());
    }
}
