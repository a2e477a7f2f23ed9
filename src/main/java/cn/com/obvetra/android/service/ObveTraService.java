/*
 * Runs an Android service that keeps one push connection open and rebroadcasts what arrives. Each
 * start queues a task on SingletonExecutor. Under lock, that task initializes the SDK if needed
 * and returns early while the static client is open. Otherwise it reads the device token and
 * connects through ObveTraApp, passing this service as both the status listener and the push
 * listener. The disconnected, kickout and onDestroy paths release the connection under the same
 * lock and clear the static client.
 */
package cn.com.obvetra.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import cn.com.obvetra.android.sdk.ObveTraManager;
import cn.com.obvetra.client.ClientException;
import cn.com.obvetra.client.sdk.ObveTraApp;
import cn.com.obvetra.client.sdk.PushClient;
import cn.com.obvetra.client.spi.ConnectionStatusListener;
import cn.com.obvetra.client.spi.PushListener;
import cn.com.obvetra.push.Payload;
import cn.com.obvetra.util.Assert;
import cn.com.obvetra.util.SingletonExecutor;

import java.net.URISyntaxException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class ObveTraService extends Service implements ConnectionStatusListener, PushListener {
	
    private static final String TAG = "cn.com.obvetra.android.sdk";
	
	/**
	 * Static so isStart works without an instance; volatile so writes from executor threads are
	 * visible to other threads.
	 */
	private static volatile PushClient client;
	
	private String deviceToken;
	
	/**
	 * Zero-length array used only as a monitor that serializes connecting and tearing down.
	 */
	private byte[] lock = new byte[0];

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	

	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.i(TAG, "服务启动");
        SingletonExecutor.execute(new Runnable() {
			
			@Override
			public void run() {
				synchronized(lock){
					
					Context context = ObveTraService.this.getApplicationContext();
					
					if(!ObveTraApp.isInit()){
						ObveTraManager.init(context);
					}
					
					// Repeated start commands keep an open client instead of opening a second
					// connection.
					if(client != null && !client.isClose()){
						return;
					}
					
			        try {
			        	deviceToken =ObveTraManager.getDeviceToken(context);
			        	System.out.println("读取deviceToken："+deviceToken);
			        	if(Assert.isNotEmpty(deviceToken)){
			        		Future<?> future = SingletonExecutor.submit(new Runnable(){
			        			@Override
			        			public void run() {
				        			System.out.println("开始连接服务器");
									try {
										client = ObveTraApp.connect(deviceToken, ObveTraService.this, ObveTraService.this);
									} catch (ClientException | URISyntaxException e) {
										e.printStackTrace();
									}
			        			}
			        		});
			        		try {
								// Blocks while still holding lock until the connect task returns,
								// so teardown cannot interleave with connecting.
								future.get();
			        		} catch (InterruptedException | ExecutionException e) {
								e.printStackTrace();
							}
			        	}
					} catch (Exception e) {
						e.printStackTrace();
					} 
				}
			}
		});
        
        
		// The intent is not read, so the null intent passed on a sticky restart changes nothing.
		return Service.START_STICKY;
	}
	

    @Override
	public void onDestroy() {
    	Log.i(TAG, "服务停止");
    	synchronized (lock) {
			if(client != null){
				// Runs on the executor, off the thread calling onDestroy, and reads deviceToken
				// when it executes.
				SingletonExecutor.execute(new Runnable(){
					@Override
					public void run() {
						try{
							ObveTraApp.disconnect(deviceToken);
						}finally{
							client = null;
						}
					}
				});
			}
		}
		super.onDestroy();
	}

    
	@Override
	public void onNotification(Payload payload) {
		Log.i(TAG, "收到通知："+payload.getContent());
		broadcastPayload(payload);
	}

	@Override
	public void onMessage(Payload payload) {
		Log.i(TAG, "收到消息："+payload.getContent());
		broadcastPayload(payload);
	}

	@Override
	public void onResume(Payload payload) {
		Log.i(TAG, "收到摘要："+payload.getContent());
		broadcastPayload(payload);
	}

	
	private void broadcastPayload(Payload payload){
		Intent intent = new Intent();
		// Limits delivery to this app's receivers, which must match the Payload class name both as
		// the action and as the extra key.
		intent.setPackage(this.getPackageName());
		intent.setAction(Payload.class.getName());
		intent.putExtra(Payload.class.getName(), payload);
		sendBroadcast(intent);
	}
	
	@Override
	public void connecting(PushClient client) {
		Log.i(TAG, "正在连接");
	}

	@Override
	public void connected(PushClient client) {
		System.out.println("连接成功");
		Log.i(TAG, "连接成功");
	}

	@Override
	public void disconnected(PushClient client, String reason) {
		Log.i(TAG, "连接断开");
		synchronized(lock){
			// Qualified because the client parameter shadows the static field; dropping the map
			// entry makes the next start build a new PushClient rather than reuse this one.
			if(ObveTraService.client != null){
				try{
					ObveTraApp.disconnect(deviceToken);
				}finally{
					ObveTraService.client = null;
				}
			}
		}
	}

	@Override
	public void kickout(PushClient client, String reason) {
		Log.i(TAG, "踢出");
		synchronized(lock){
			if(ObveTraService.client != null){
				try{
					ObveTraApp.disconnect(deviceToken);
				}finally{
					ObveTraService.client = null;
				}
			}
		}
	}



	public static boolean isStart(){
		// Tests only the reference, so a held client that reports itself closed still counts as
		// started.
		return Assert.isNotEmpty(client);
	}
}
