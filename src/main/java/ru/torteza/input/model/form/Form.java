/*
 * One form: its service id and resource directory are fixed at construction, while
 * setScreenSequence may swap the screen sequence later, so holders of the Form see the new screens
 * and holders of the old sequence do not.
 */
package ru.torteza.input.model.form;

import java.io.File;

import ru.torteza.input.model.field.ScreenSequence;

public class Form {

    private final String serviceId;
    private final File resourcesDir;
    private ScreenSequence screenSequence;

    public Form(String serviceId, File resourcesDir, ScreenSequence screenSequence) {
        this.serviceId = serviceId;
        this.resourcesDir = resourcesDir;
        this.screenSequence = screenSequence;
    }

    public String getServiceId() {
        return serviceId;
    }

    public File getResourcesDir() {
        return resourcesDir;
    }

    public ScreenSequence getScreenSequence() {
        return screenSequence;
    }

    public void setScreenSequence(ScreenSequence screenSequence) {
        this.screenSequence = screenSequence;
    }
}
