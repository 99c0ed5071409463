/*
 * Possible outcomes of one health check or of a whole response.
 */
package com.calrelix.health;

import java.io.Serializable;

public enum HealthStatus implements Serializable {
    SUCCESS,
    WARNING,
    ERROR,
    NOT_AVAILABLE,
}
