/*
 * Checks how HealthResponse and HealthItem convert to and from JSON with a plain ObjectMapper, and
 * that a report survives Java serialization. The shared REPORT string and report() describe the
 * same object, so writing, reading back and deserializing can all be compared against one exact
 * string.
 */
package com.calrelix.health;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.InvalidFormatException;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class HealthTest {

    /**
     * Keys must appear in this order: healthStatus, test, then message. The "db" item has no
     * message key because its message is null.
     */
    private static final String REPORT = "{\"healthStatus\":\"WARNING\",\"healthItems\":["
            + "{\"healthStatus\":\"SUCCESS\",\"test\":\"db\"},"
            + "{\"healthStatus\":\"ERROR\",\"test\":\"disk\",\"message\":\"full\"}]}";

    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * Uses the two-argument HealthItem constructor for an item with no message and the
     * three-argument one for an item with a message.
     */
    private HealthResponse report() {
        HealthResponse response = new HealthResponse(HealthStatus.WARNING);
        response.addHealthItems(new HealthItem(HealthStatus.SUCCESS, "db"));
        response.addHealthItems(new HealthItem(HealthStatus.ERROR, "disk", "full"));
        return response;
    }

    @Test
    public void writesItemWithoutMessageKeyWhenNone() throws Exception {
        assertEquals("{\"healthStatus\":\"NOT_AVAILABLE\",\"test\":\"db\"}",
                mapper.writeValueAsString(new HealthItem(HealthStatus.NOT_AVAILABLE, "db")));
    }

    @Test
    public void writesResponseItemsInOrderAndNoKeyWhenNone() throws Exception {
        assertEquals(REPORT, mapper.writeValueAsString(report()));
        // A response with no items must omit the healthItems key entirely rather than write an
        // empty array.
        assertEquals("{\"healthStatus\":\"SUCCESS\"}", mapper.writeValueAsString(new HealthResponse(HealthStatus.SUCCESS)));
    }

    @Test
    public void addAppendsToListPassedIn() {
        List<HealthItem> items = new ArrayList<>();
        HealthResponse response = new HealthResponse(HealthStatus.SUCCESS, items);
        response.addHealthItems(new HealthItem(HealthStatus.SUCCESS, "db"));
        // The response must keep the caller's list itself, not a copy, so additions show up in the
        // original list.
        assertSame(items, response.getHealthItems());
        assertEquals(1, items.size());
    }

    @Test
    public void readsReportBack() throws Exception {
        HealthResponse read = mapper.readValue(REPORT, HealthResponse.class);
        assertNull(read.getHealthItems().get(0).getMessage());
        // Writing the read object again must reproduce REPORT exactly, so reading must not add a
        // message key or reorder items.
        assertEquals(REPORT, mapper.writeValueAsString(read));
    }

    @Test(expected = InvalidFormatException.class)
    public void refusesUnknownStatus() throws Exception {
        // "OK" is expected to fail as a HealthStatus value, which Jackson reports as
        // InvalidFormatException.
        mapper.readValue("{\"healthStatus\":\"OK\"}", HealthResponse.class);
    }

    @Test
    public void keepsReportThroughJavaSerialization() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(report());
        }
        Object read = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The copy is checked through its JSON form, so status, item order and the null message
        // must all survive the byte round trip.
        assertEquals(REPORT, mapper.writeValueAsString(read));
    }
}
