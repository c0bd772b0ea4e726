/*
 * Declares the four GET calls the library makes against its server: a filtered service list, one
 * service by id, a license access check, and a device registration. Each returns a Retrofit Call
 * that the caller must execute or enqueue.
 */
package com.welleno.emovifreelib.connector;

import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.data.DataLicense;
import com.welleno.emovifreelib.modelRecieve.data.DataService;
import com.welleno.emovifreelib.modelRecieve.data.DataServices;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints resolved against the base URL built in Welleno.api, so every path here is
 * relative to targetURL plus endpoint.
 */
public interface Api {

	/**
	 * Retrofit leaves out any query parameter passed as null, so callers can send only the filters
	 * they need.
	 */
	@GET("services")
	Call<DataServices> getServicesList(
			@Query("cal") String cal,
			@Query("mes") String mes,
			@Query("dia") String dia,
			@Query("codDelegacionUsuario") String codDelegacionUsuario,
			@Query("codPerson") String codPerson,
			@Query("q") String q,
			@Query("fq") String fq);

	/**
	 * The idReg value is placed into the path.
	 */
	@GET("services/{idReg}")
	Call<DataService> getService(
			@Path("idReg") String idReg,
			@Query("manual") String manual,
			@Query("deviceNumber") String deviceNumber);

	@GET("licencias/{idReg}/acceso")
	Call<DataLicense> getLicense(@Path("idReg") String idReg);

	@GET("device/{deviceId}/register")
	Call<ServerResponse> getDevice(@Path("deviceId") String deviceId);

}
