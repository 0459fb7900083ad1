package listener;

/**
 * Marks the screen that hosts the Home grid, which CropRecyclerAdapter is handed as its repository.
 */
public interface CropAdapterListener {
}
