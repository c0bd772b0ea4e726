/*
 * Calls the library's connector directly against the test's server. It uses the Retrofit Api from
 * Welleno for the services list, a service, the licence and the device, and the static Requests
 * calls for the licence and for device registration. The server refuses every licence, so both
 * licence calls read false.
 */
package com.welleno.emovifreelib;

import static org.junit.Assert.assertEquals;

import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifreelib.connector.Api;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.connector.Welleno;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.data.DataService;
import com.welleno.emovifreelib.modelRecieve.data.DataServices;
import com.welleno.emovifreelib.utils.Utils;

import org.junit.Test;

/** The library's calls that the app itself doesn't make, as a caller of the library uses them. */
public class ApiTest extends StandInTest {

    @Test
    public void retrofitClientReadsServicesLicenceAndDevice() throws Exception {
        Welleno.delete();
        Api api = Welleno.get().api(server.url(), "/restsat/api/pemf/v1/", "tok-1", "ORG1", "001", "session-1", "app", "code");
        DataServices services = api.getServicesList("2026", "12", "15", "01", "1001", null, null).execute().body();
        assertEquals("M001", services.getData().getItems().get(0).getServiceIdManual());
        DataService service = api.getService("SRV002", "0", "emovi-device-01").execute().body();
        assertEquals("S02", service.getData().getService());
        // The server keeps request headers in a case-insensitive map, so the lower-case name still
        // finds the token header.
        assertEquals("tok-1", server.last("GET", "/restsat/api/pemf/v1/services/SRV002").headers.get("x-auth-token"));
        assertEquals("false", api.getLicense("TVBFRw==").execute().body().getData());
        // The id travels in Base64. On the Retrofit device path the server answers the device
        // fields as JSON text inside data, which getJSONValue then reads.
        ServerResponse device = api.getDevice(Utils.encodeBase64("emovi-device-01")).execute().body();
        assertEquals("R", Utils.getJSONValue(device.getData(), "action"));
    }

    @Test
    public void licenceAccessIsRefused() {
        ServerResponse licence = Requests.getLicences(server.url() + "/restsat/api/mcom/v1/licencias/TVBFRw==/acceso", "001", "ORG1",
                "app", "tok", "session", "es", "code");
        assertEquals("false", licence.getData());
    }

    @Test
    public void deviceRegistrationRequestLeavesItPending() {
        // Registering sets the device's action to P whether or not the id already existed. The
        // read by its Base64 id then returns that action.
        ServerResponse created = Requests.createRegisterDevice(server.url(), "/pemf/v1/", "001", "ORG1", "app", "tok", "emovi-device-new",
                "session", "es", "code");
        assertEquals("200", created.getStatus());
        ServerResponse read = Requests.getRegisterDevice(server.url(), "/pemf/v1/", Utils.encodeBase64("emovi-device-new"), "001", "ORG1",
                "app", "tok", "session", "es", "code");
        assertEquals("P", Utils.getJSONValue(read.getData(), "action"));
    }
}
