package androidx.databinding;

/** The app's mapper: the app module's, and through its dependencies every module's. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.vellafen.vestwifi.DataBinderMapperImpl());
    }
}
