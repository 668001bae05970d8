package androidx.databinding;

/**
 * Written per app by the data-binding compiler, which this build does not run: DataBindingUtil
 * loads this class by name and asks it for every binding.
 * While packages are still out of the build, the mappers of the built packages are added here one
 * by one; once every package is in, the one line is addMapper(new com.draletra.xpark.DataBinderMapperImpl()).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.draletra.xpark.common.DataBinderMapperImpl());
        addMapper(new com.draletra.xpark.cart.DataBinderMapperImpl());
        addMapper(new com.draletra.xpark.product.DataBinderMapperImpl());
        addMapper(new com.draletra.xpark.main.DataBinderMapperImpl());
        addMapper(new com.draletra.xpark.account.DataBinderMapperImpl());
        addMapper(new com.draletra.xpark.bbs.DataBinderMapperImpl());
    }
}
