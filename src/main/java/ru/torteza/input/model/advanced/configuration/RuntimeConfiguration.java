/*
 * An eagerly built, process-wide singleton; its home path starts as the JVM's user.dir and can be
 * replaced at any time.
 */
package ru.torteza.input.model.advanced.configuration;

/**
 * Settings of the running program; the home path is where scenario files are read from.
 */
public class RuntimeConfiguration {

    private static final RuntimeConfiguration instance = new RuntimeConfiguration();

    /**
     * Volatile, so a path set on one thread is visible to getHomePath on any other.
     */
    private volatile String homePath = System.getProperty("user.dir");

    private RuntimeConfiguration() {
    }

    public static RuntimeConfiguration getInstance() {
        return instance;
    }

    public String getHomePath() {
        return homePath;
    }

    public void setHomePath(String homePath) {
        this.homePath = homePath;
    }
}
