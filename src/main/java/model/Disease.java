/*
 * A mutable disease record filled through setters. Its name, two image strings and the cause,
 * symptoms, control and notes texts can each be read and written, while the crop it belongs to and
 * its uid can only be set. Every field starts null until its setter runs.
 */
package model;

public class Disease {
    private String name;
    /**
     * image1 and image2 have separate accessors, and nothing here ties one to the other or
     * requires either.
     */
    private String image1;
    private String image2;
    private Crop crop;
    private String uid;
    private String cause;
    private String symptoms;
    private String control;
    private String notes;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setCrop(Crop crop) {
        this.crop = crop;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(String symptoms) {
        this.symptoms = symptoms;
    }

    public String getControl() {
        return control;
    }

    public void setControl(String control) {
        this.control = control;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
