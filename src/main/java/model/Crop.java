/*
 * Holds one crop. The name and image string are fixed at construction, and the four text sections
 * are set only by the longer constructor. The uid is set afterwards.
 */
package model;

public class Crop {
    private final String name;
    private final String image;
    private String introduction;
    private String cultivation;
    private String soilRequirements;
    private String harvesting;
    private String uid;

    /**
     * Leaves introduction, cultivation, soil requirements and harvesting null, so callers of those
     * getters must allow for null.
     */
    public Crop(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public Crop(String name, String image, String introduction, String cultivation,
                String soilRequirements, String harvesting) {
        this(name, image);
        this.introduction = introduction;
        this.cultivation = cultivation;
        this.soilRequirements = soilRequirements;
        this.harvesting = harvesting;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getCultivation() {
        return cultivation;
    }

    public String getSoilRequirements() {
        return soilRequirements;
    }

    public String getHarvesting() {
        return harvesting;
    }

    public String getUid() {
        return uid;
    }

    /**
     * The uid is not a constructor argument, so it stays null until this is called.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }
}
