package tab;

/**
 * A page of the crop details pager that can refresh its list.
 */
public interface CropTabFragment {
    void reload();
}
