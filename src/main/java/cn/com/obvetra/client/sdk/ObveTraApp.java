/*
 * Static entry point for the push SDK. init stores the AppConfig that every other method reads, so
 * it must run first. connect keeps one PushClient per device token in a concurrent map, building a
 * ws or wss URL from the config's secure flag, host, port and URL-encoded package name. disconnect
 * removes and closes that client. register, unregister and click send HTTP GET requests through
 * OkHttpUtil to REST paths on the same host and port, choosing https or http by the same flag.
 */
package cn.com.obvetra.client.sdk;

import cn.com.obvetra.client.AppConfig;
import cn.com.obvetra.client.ClientException;
import cn.com.obvetra.client.RegisterResult;
import cn.com.obvetra.client.spi.ConnectionStatusListener;
import cn.com.obvetra.client.spi.PushListener;
import cn.com.obvetra.client.util.OkHttpUtil;
import cn.com.obvetra.util.Assert;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ObveTraApp {
	
	/**
	 * Values held in PushClient's status; isClose treats DISCONNECTED and KICKOUT as closed.
	 */
	public static interface ConnectionStatus {
		int DISCONNECTED = 0;
		int CONNECTING = 1;
		int CONNECTED = 2;
		int KICKOUT = 3;
	}
	
	private static AppConfig config;
	
	private static final Map<String, PushClient> instances = new ConcurrentHashMap<>();
	
	public static PushClient connect(String deviceToken,ConnectionStatusListener connectionStatusListener,PushListener pushListener) throws ClientException, URISyntaxException{
		synchronized (deviceToken) {
			// An existing client is returned whatever its status, with its listeners replaced; a
			// closed client must be dropped with disconnect before a fresh one is built.
			if(instances.containsKey(deviceToken)){
				PushClient client = instances.get(deviceToken);
				//刷新监听器
				client.setConnectionStatusListener(connectionStatusListener);
				client.setPushListener(pushListener);
				return client;
			}
			String path = null;
			if(config.isSecure()){
				try {
					path = "wss://"+config.getHost()+":"+config.getPort()+"/client/websocket/v2/"+deviceToken+"/"+URLEncoder.encode(config.getPackageName(), "UTF-8");
				} catch (UnsupportedEncodingException e) {}
			}else{
				try {
					path = "ws://"+config.getHost()+":"+config.getPort()+"/client/websocket/v2/"+deviceToken+"/"+URLEncoder.encode(config.getPackageName(), "UTF-8");
				} catch (UnsupportedEncodingException e) {}
			}
			System.out.println(path);
			PushClient instance = null;
			// Any Throwable from the constructor, including a failed handshake, becomes a
			// ClientException, and the map gets no entry for the token.
			try {
				instance = new PushClient(new URI(path) , connectionStatusListener, pushListener);
			} catch (Throwable e) {
				e.printStackTrace();
				throw new ClientException("连接push服务器失败", e);
			} 
			instances.put(deviceToken,instance);
			return instance;
		}
	}
	
	/**
	 * Unknown tokens are ignored; the entry is removed before close, so it is gone even if close
	 * throws IOException.
	 */
	public static void disconnect(String deviceToken){
		if(instances.containsKey(deviceToken)){
			try {
				instances.remove(deviceToken).close();
			} catch (IOException e) {
			}
		}
	}
	
	public static final void init(AppConfig config){
		ObveTraApp.config = config;
	}
	
	/**
	 * Optional query parameters are appended only when non-empty; for example, an empty userId
	 * with description x adds only &description=x after the identifier. A non-successful response
	 * throws ClientException with the HTTP code and message; otherwise Gson parses the body into
	 * RegisterResult.
	 */
	public static RegisterResult register(String userId,String description,String deviceToken) throws IOException, ClientException{
		String host = "";
		if(config.isSecure()){
			host = "https://" + config.getHost() + ":" + config.getPort()+"/api/rest/client/register?deviceType=1&identifier=";
			host +=URLEncoder.encode(config.getPackageName(), "UTF-8");
		}else{
			host = "http://" + config.getHost() + ":" + config.getPort()+"/api/rest/client/register?deviceType=1&identifier=";
			host +=URLEncoder.encode(config.getPackageName(), "UTF-8");
		}
		if(Assert.isNotEmpty(config.getAccessKey())){
			host+="&accessKey="+URLEncoder.encode(config.getAccessKey(),"UTF-8");
		}
		if(Assert.isNotEmpty(config.getAccessKeySecret())){
			host+="&accessKeySecret="+URLEncoder.encode(config.getAccessKeySecret(),"UTF-8");
		}
		if(Assert.isNotEmpty(userId)){
			host+="&userId="+URLEncoder.encode(userId,"UTF-8");
		}
		if(Assert.isNotEmpty(description)){
			host+="&description="+URLEncoder.encode(description,"UTF-8");
		}
		if(Assert.isNotEmpty(deviceToken)){
			host+="&deviceToken="+URLEncoder.encode(deviceToken,"UTF-8");
		}
		Request.Builder builder = new Request.Builder();
		builder.url(host);
		Response response = OkHttpUtil.execute(builder.build());
		if(!response.isSuccessful()){
			throw new ClientException(response.code(), response.message());
		}
		String result = response.body().string();
		RegisterResult r = new Gson().fromJson(result, RegisterResult.class);
		return r;
	}
	
	/**
	 * An empty token returns without sending a request, and the response is not checked.
	 */
	public static void unregister(String deviceToken) throws IOException{
		if(Assert.isEmpty(deviceToken)){
			return;
		}
		String host = config.isSecure()? "https://" + config.getHost() + ":" + config.getPort()+
				"/api/rest/client/unregister/" + URLEncoder.encode(deviceToken,"UTF-8"):
				"http://" + config.getHost() + ":" + config.getPort() + "/api/rest/client/unregister/" + URLEncoder.encode(deviceToken,"UTF-8");
		Request.Builder builder = new Request.Builder();
		builder.url(host);
		OkHttpUtil.execute(builder.build());
	}
	
	public static void click(String deviceToken,long pushId) throws IOException{
		if(Assert.isEmpty(deviceToken)){
			return;
		}
		String host = config.isSecure()? "https://" + config.getHost() + ":" + config.getPort()+
				"/api/rest/client/click/" + URLEncoder.encode(deviceToken,"UTF-8"):
				"http://" + config.getHost() + ":" + config.getPort() + "/api/rest/client/click/" + URLEncoder.encode(deviceToken,"UTF-8");
		// The id is appended as a query parameter, so pushId 42 yields ?pushId=42 after the
		// encoded token.
		host+="?pushId="+pushId;
		Request.Builder builder = new Request.Builder();
		builder.url(host);
		OkHttpUtil.execute(builder.build());
	}
	
	public static boolean isInit(){
		return config != null;
	}
}
