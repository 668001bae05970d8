package androidx.databinding;

/**
 * Written per app by the data-binding compiler, which this build does not run: DataBindingUtil
 * loads this class by name and asks it for every binding. The app's mapper brings in the mapper of
 * each package and library (its collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.draletra.xpark.DataBinderMapperImpl());
    }
}
