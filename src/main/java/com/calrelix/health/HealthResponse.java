/*
 * Carries an overall health status and the list of per-check items, written by Jackson. The list
 * starts null and is created on the first addHealthItems call, or is supplied whole by the
 * constructor or setter.
 */
package com.calrelix.health;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A response that never received an item is written with no healthItems key at all.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HealthResponse implements Serializable {

    private HealthStatus healthStatus;
    private List<HealthItem> healthItems;

    public HealthResponse() {
    }

    public HealthResponse(HealthStatus healthStatus) {
        this.healthStatus = healthStatus;
    }

    public HealthResponse(HealthStatus healthStatus, List<HealthItem> healthItems) {
        this.healthStatus = healthStatus;
        this.healthItems = healthItems;
    }

    public HealthStatus getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(HealthStatus healthStatus) {
        this.healthStatus = healthStatus;
    }

    public List<HealthItem> getHealthItems() {
        return healthItems;
    }

    public void setHealthItems(List<HealthItem> healthItems) {
        this.healthItems = healthItems;
    }

    /**
     * Appends to the current list, so a list passed in through the constructor or setter is
     * changed and must accept additions.
     */
    public void addHealthItems(HealthItem healthItem){
        if (healthItems == null) {
            healthItems = new ArrayList<>();
        }
        healthItems.add(healthItem);
    }
}
