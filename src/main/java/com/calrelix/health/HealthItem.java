/*
 * Holds the outcome of one named health check: a status, the check's label and an optional
 * message, written by Jackson as a JSON object.
 */
package com.calrelix.health;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Null fields are left out of the JSON, so an item built with the two-argument constructor has no
 * message key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HealthItem implements Serializable {

    private HealthStatus healthStatus;
    private String test;
    private String message;

    /**
     * The no-argument constructor and setters let Jackson build an item when reading JSON.
     */
    public HealthItem() {
    }

    public HealthItem(HealthStatus healthStatus, String test) {
        this.healthStatus = healthStatus;
        this.test = test;
    }

    public HealthItem(HealthStatus healthStatus, String test, String message) {
        this.healthStatus = healthStatus;
        this.test = test;
        this.message = message;
    }

    public HealthStatus getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(HealthStatus healthStatus) {
        this.healthStatus = healthStatus;
    }

    public String getTest() {
        return test;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
