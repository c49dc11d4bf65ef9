package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up: the app module's mapper, which brings in the others.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cynolio.oneclips.DataBinderMapperImpl());
  }
}
