package details;

/**
 * Marks the activity that hosts CropDetailsFragment; the fragment refuses any other host.
 */
public interface DetailsHost {
}
