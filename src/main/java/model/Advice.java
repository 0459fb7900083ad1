/*
 * A mutable advice record. Its name and image can be read and written, while the crop it belongs
 * to and its uid can only be set.
 */
package model;

public class Advice {
    private String name;
    private String image;
    private Crop crop;
    private String uid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCrop(Crop crop) {
        this.crop = crop;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
