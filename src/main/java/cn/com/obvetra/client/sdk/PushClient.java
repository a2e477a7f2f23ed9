/*
 * Maintains one WebSocket connection to a push server and turns its text frames into listener
 * calls. The constructor sets or clears the SSL engine on a container shared by all instances,
 * connects, and schedules run to send a keep frame or reconnect. Status moves to CONNECTING in
 * onOpen and to CONNECTED on a hello frame. Close codes 4001 and 4002 set DISCONNECTED or KICKOUT,
 * close the client and notify the status listener. Other frames are parsed as Payload,
 * acknowledged, filtered against recent push ids and handed to PushPayloadTask on
 * SingletonExecutor.
 */
package cn.com.obvetra.client.sdk;

import cn.com.obvetra.client.ClientException;
import cn.com.obvetra.client.spi.ConnectionStatusListener;
import cn.com.obvetra.client.spi.PushListener;
import cn.com.obvetra.push.Payload;
import cn.com.obvetra.util.Assert;
import cn.com.obvetra.util.SingletonExecutor;

import com.google.gson.Gson;

import java.io.Closeable;
import java.io.IOException;
import java.net.URI;
import java.security.SecureRandom;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;
import javax.websocket.ClientEndpoint;
import javax.websocket.CloseReason;
import javax.websocket.DeploymentException;
import javax.websocket.OnClose;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;
import javax.websocket.WebSocketContainer;

import org.glassfish.grizzly.ssl.SSLEngineConfigurator;
import org.glassfish.tyrus.client.ClientManager;
import org.glassfish.tyrus.container.grizzly.client.GrizzlyClientContainer;

/**
 * The annotation lets connectToServer use this object as the endpoint whose OnOpen, OnMessage and
 * OnClose methods receive the session events.
 */
@ClientEndpoint
public class PushClient implements Closeable,Runnable {

	private static final Logger log = Logger.getLogger(PushClient.class.getName());

	private static final String HELLO = "hello";

	private static final String OK = "ok";

	/**
	 * Shared by every PushClient; an idle timeout of 0 means sessions never time out.
	 */
	private static WebSocketContainer container;
	static{
		container = ClientManager.createClient(GrizzlyClientContainer.class.getName());
		container.setDefaultMaxSessionIdleTimeout(0);
	}

	private URI uri;

	private Session session;

	private ConnectionStatusListener connectionStatusListener;

	private PushListener pushListener;
	
	/**
	 * Holds at most the 10 most recent push ids. With ids 1 to 10 held, id 11 evicts 1, and a
	 * repeat of 1 is then dispatched again.
	 */
	Queue<Long> queue = new LinkedList<>();
	
	/**
	 * Starts at 0, DISCONNECTED, until onOpen sets CONNECTING.
	 */
	private int connectionStatus;
	
	private ScheduledFuture<?> future;
	
	
	public PushClient(URI uri, ConnectionStatusListener connectionStatusListener, PushListener pushListener) throws ClientException, DeploymentException {
		this.uri = uri;
		this.connectionStatusListener = connectionStatusListener;
		this.pushListener = pushListener;
		
		//设置ssl
		if(Assert.equals("wss", uri.getScheme())){
			try {
				SSLContext ssl = SSLContext.getInstance("SSL");
				// 使用系统默认的证书校验
				ssl.init(null, null, new SecureRandom());
				((ClientManager)container).getProperties().put("org.glassfish.tyrus.client.sslEngineConfigurator", new SSLEngineConfigurator(ssl, true, false, false));
			} catch (Exception e) {
			}
		}else{
			((ClientManager)container).getProperties().remove("org.glassfish.tyrus.client.sslEngineConfigurator");
		}
		
		//开始连接
		connect();
		
		//心跳机制,每十分钟尝试连接一下服务器
		future = SingletonExecutor.scheduleWithFixedDelay(this, 1, 10, TimeUnit.MINUTES);
	}

	@OnOpen
	public void onOpen(Session session) {
		System.out.println("连接打开");
		this.session = session;
		this.connectionStatus = ObveTraApp.ConnectionStatus.CONNECTING;
		if(Assert.isNotEmpty(connectionStatusListener)){
			connectionStatusListener.connecting(this);
		}
	}

	public void onError(Session session , Throwable t) {
		if(session.isOpen()){
			try {
				session.close();
			} catch (IOException e) {
			}
		}
	}
	
	@OnClose
	public void onClose(Session session, CloseReason reason) {
		this.session = null;
		if(Assert.isNotEmpty(reason)){
			CloseReason.CloseCode closeCode = reason.getCloseCode();
			// Other close codes only clear the session and leave the status and heartbeat as they
			// were, so the next heartbeat reconnects. Codes 4001 and 4002 cancel the heartbeat
			// through close.
			if(closeCode.getCode() == 4001){
				this.connectionStatus = ObveTraApp.ConnectionStatus.DISCONNECTED;
				try {
					close();
				} catch (IOException e) {
				}
				if(Assert.isNotEmpty(connectionStatusListener)){
					connectionStatusListener.disconnected(this, reason.getReasonPhrase());
				}
			} else if(closeCode.getCode() == 4002){
				this.connectionStatus = ObveTraApp.ConnectionStatus.KICKOUT;
				try {
					close();
				} catch (IOException e) {
				}
				if(Assert.isNotEmpty(connectionStatusListener)){
					connectionStatusListener.kickout(this, reason.getReasonPhrase());
				}
			}
			
		}
	}

	@OnMessage
	public void onMessage(Session session , String message) {
		if(Assert.equals(OK, message)){
			return;
		}else if(Assert.equals(HELLO, message)){
			this.connectionStatus = ObveTraApp.ConnectionStatus.CONNECTED;
			if(Assert.isNotEmpty(connectionStatusListener)){
				connectionStatusListener.connected(this);
			}
			return;
		}
		try {
			Payload payload = new Gson().fromJson(message, Payload.class);
			if(payload.getPushId() > 0){
				try {
					// Acknowledged before the duplicate check, so a repeated push is acked again
					// but not dispatched. Payloads with pushId 0 or less skip both the ack and the
					// check and are always dispatched.
					session.getAsyncRemote().sendText(Long.toString(payload.getPushId()));
				} catch (Exception ex) {
				}
				if(queue.contains(payload.getPushId())){
					return ;
				}else{
					if(queue.size() >= 10){
						queue.poll();
					}
					queue.offer(payload.getPushId());
				}
			}
			// Listener calls run on the executor, not on the WebSocket thread.
			SingletonExecutor.execute(new PushPayloadTask(payload));
		} catch (Throwable e) {
			log.log(Level.WARNING,"执行payload异常",e);
		}
	}
	
	@Override
	public void close() throws IOException {
		// Only CONNECTED is rewritten; CONNECTING and KICKOUT stay as they are.
		if (connectionStatus == ObveTraApp.ConnectionStatus.CONNECTED) {
			connectionStatus = ObveTraApp.ConnectionStatus.DISCONNECTED;
		}
		if(future != null){
			future.cancel(true);
			future = null;
		}
		if(session != null && session.isOpen()){
			session.close();
			session = null;
		}
	}
	
	/**
	 * connectToServer uses this object as the annotated endpoint. An IOException is wrapped in
	 * ClientException, while DeploymentException passes through.
	 */
	private void connect() throws ClientException, DeploymentException{
		//已连接则直接返回
		if(session != null && session.isOpen()){
			return;
		}
		try {
			container.connectToServer(this, uri);
		} catch (IOException e) {
			e.printStackTrace();
			throw new ClientException("连接push服务器失败", e);
		} 
	}
	
	public void setConnectionStatusListener(ConnectionStatusListener connectionStatusListener) {
		this.connectionStatusListener = connectionStatusListener;
	}
	
	public void setPushListener(PushListener pushListener) {
		this.pushListener = pushListener;
	}

	/**
	 * 消息任务
	 */
	private class PushPayloadTask implements Runnable {

		private Payload payload;

		public PushPayloadTask(Payload payload) {
			this.payload = payload;
		}

		@Override
		public void run() {
			// Reads pushListener when it runs, so a listener set by setPushListener in the
			// meantime receives the payload.
			if(Assert.isEmpty(pushListener)){
				return;
			}
			// Type 1 goes to onNotification, 2 to onMessage and 3 to onResume; any other type is
			// dropped.
			switch(payload.getType()){
				case 1:{
					pushListener.onNotification(payload);
				}break;
				case 2:{
					pushListener.onMessage(payload);
				}break;
				case 3:{
					pushListener.onResume(payload);
				}break;
				default:
					break;
			}
		}

	}
	
	public int getConnectionStatus() {
		return connectionStatus;
	}
	
	public boolean isClose(){
		return connectionStatus == ObveTraApp.ConnectionStatus.DISCONNECTED || connectionStatus == ObveTraApp.ConnectionStatus.KICKOUT;
	}
	
	
	@Override
	public void run() {
		// Every Throwable is caught so none escapes the scheduled task.
		try{
			heartbeat();
		}catch(Throwable e){
		}
	}
	
	private void heartbeat() throws Throwable{
		//尝试发包
		if(session != null && session.isOpen()){
			session.getAsyncRemote().sendText("keep");
		}else{
			connect();
		}
	}
	
}
