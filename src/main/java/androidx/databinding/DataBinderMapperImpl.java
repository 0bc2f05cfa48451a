package androidx.databinding;

/** The class DataBindingUtil instantiates; normally generated into the app module. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app module's generated mapper so its layouts resolve to binding classes.
        addMapper(new com.yl.yuliao.DataBinderMapperImpl());
    }
}
