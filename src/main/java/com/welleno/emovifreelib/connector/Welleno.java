/*
 * Keeps one shared instance that holds the request header values and a cached Api. The
 * eight-argument api call stores those values and the base URL, and the one-argument call reuses
 * them. The client's interceptor reads the fields when each request is sent, so later credential
 * changes reach the cached Api without a rebuild.
 */
package com.welleno.emovifreelib.connector;

import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Welleno {

	private String organization;
	private String app;
	private String codeApp;
	private String session;
	private String company;
	private String token;
	private static Api api = null;
	private static Welleno instance = null;
	private String endpoint;
	private String targetURL;

	public static Welleno get() {
		if (instance == null)
			instance = new Welleno();
		return instance;
	}

	/**
	 * Only the instance is cleared. The static api stays cached, and its interceptor keeps reading
	 * the fields of the instance that built it.
	 */
	public static Welleno delete() {
		instance = null;
		return null;
	}

	private Welleno() {
	}

	/**
	 * @param endpoint the api endpoint
	 * @return {@link Api} retrofit
	 */
	public Api api(String endpoint) {
		if (api == null || !endpoint.equals(this.endpoint)) {
			this.endpoint = endpoint;
			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(targetURL + endpoint)
					.addConverterFactory(GsonConverterFactory.create())
					.client(getOkHttp())
					.build();
			api = retrofit.create(Api.class);
		}
		return api;
	}

	/**
	 * @param endpoint the api endpoint
	 * @param token    the user token
	 * @return {@link Api} retrofit
	 */
	public Api api(String url, String endpoint, String token, String organization, String company, String session, String app, String codeApp) {
		this.token = token;
		this.organization = organization;
		this.company = company;
		this.session = session;
		this.app = app;
		this.codeApp = codeApp;

		// The old URL is saved before it is overwritten so the rebuild check can compare against
		// it. A null url on its own never forces a rebuild.
		String previousURL = this.targetURL;
		this.targetURL = url;

		// Rebuilds when the endpoint or the url changes, so the cached Api always uses the
		// current base URL.
		if (api == null || !endpoint.equals(this.endpoint) || (url != null && !url.equals(previousURL))) {
			this.endpoint = endpoint;
			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(targetURL + endpoint)
					.addConverterFactory(GsonConverterFactory.create())
					.client(getOkHttp())
					.build();
			api = retrofit.create(Api.class);
		}
		return api;
	}

	private OkHttpClient getOkHttp() {
		/** interceptor to add the authorization header token to every request */
		Interceptor interceptor = chain -> {
			Request request = chain.request();
			// A null token picks the branch without x-auth-token. OkHttp's add throws on a null
			// value, so the other five fields must be set first.
			Headers headers = token != null ? request.headers().newBuilder()
					.add("x-auth-organization", organization)
					.add("x-auth-session", session)
					.add("x-auth-company", company)
					.add("x-auth-token", token)
					.add("x-auth-app", app)
					.add("x-auth-code", codeApp)
					.build() :
					request.headers().newBuilder()
							.add("x-auth-organization", organization)
							.add("x-auth-session", session)
							.add("x-auth-company", company)
							.add("x-auth-app", app)
							.add("x-auth-code", codeApp)
							.build();
			Request newRequest = request.newBuilder().headers(headers).build();
			return chain.proceed(newRequest);
		};
		/** logging interceptor to display retrofit requests responses etc... in the console */
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
		// The token and session values appear masked in the logged output.
		loggingInterceptor.redactHeader("x-auth-token");
		loggingInterceptor.redactHeader("x-auth-session");

		OkHttpClient.Builder client = new OkHttpClient.Builder();
		client.addInterceptor(interceptor);
		client.connectTimeout(120, TimeUnit.SECONDS);
		client.readTimeout(120, TimeUnit.SECONDS);
		client.writeTimeout(120, TimeUnit.SECONDS);
		// Because the logger is added after the header interceptor, it logs the request with the
		// auth headers already attached.
		client.addInterceptor(loggingInterceptor);

		return client.build();
	}
}
