/*
 * Wraps the encourage-module requests so a screen can register one typed listener per kind of
 * response and then start requests by name. Each trigger method hands EncourageRequest an
 * anonymous callback. That callback forwards the start, success, failure and finish events to the
 * matching listener field, and drops any event whose field is still null. The fields are read when
 * each event arrives, not when the request is sent, so a listener set after a call starts still
 * receives that call's later events. One String listener is shared by three requests: opening a
 * red packet, the YBG purchase and the pay-result query.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.callback;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageBalance;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageGetBuyDonateRecord;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageGetRedPacket;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageMain;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageOrder;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageSearch;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageTopTen;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageTradingRecord;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.request.EncourageRequest;

import java.util.ArrayList;

/**
 * 激励模块网络请求及回调分发
 */
public class EncourageCallbacks {
    /**
     * Created once in the constructor; every request this object starts goes through this single
     * EncourageRequest.
     */
    private EncourageRequest request;

    /**
     * Shared by openRedPacket, bugGoodsByMoneyYBG and getAlipayAppPayResult. When more than one of
     * them is in flight, their events reach the same listener, and only the tag argument can tell
     * them apart.
     */
    private ResultCallback<String> stringCallback;
    private ListCallback<String> stringListCallback;
    /**
     * Receives the order produced by getAlipayAppParams.
     */
    private ResultCallback<EncourageOrder> orderCallback;
    private ListCallback<EncourageSearch> searchCallback;
    private ListCallback<EncourageTopTen> topTenCallback;
    private ResultCallback<EncourageTradingRecord> tradingRecordCallback;
    /**
     * Fed by getMain. That request goes to the newVersion endpoint, and its data is typed as
     * EncourageMain here.
     */
    private ResultCallback<EncourageMain> mainCallback;
    private ResultCallback<EncourageGetRedPacket> redPacketCallback;
    /**
     * A ListCallback, so a successful call delivers an ArrayList of records rather than one
     * object.
     */
    private ListCallback<EncourageGetBuyDonateRecord> buyDonateRecordCallback;
    private ResultCallback<EncourageBalance> balanceCallback;

    /**
     * No listeners are set yet, so any request started now runs but reports nothing until a setter
     * is called.
     */
    public EncourageCallbacks() {
        request = new EncourageRequest();
    }

    /**
     * Each setter stores the listener and returns this, so registrations can be chained, e.g. new
     * EncourageCallbacks().setMainCallback(a).setBalanceCallback(b).
     */
    public EncourageCallbacks setBuyDonateRecordCallback(ListCallback<EncourageGetBuyDonateRecord> buyDonateRecordCallback) {
        this.buyDonateRecordCallback = buyDonateRecordCallback;
        return this;
    }

    /**
     * Passing null silences red-packet events from then on, including those of a request already
     * sent, because the forwarding code reads the field at event time.
     */
    public EncourageCallbacks setRedPacketCallback(ResultCallback<EncourageGetRedPacket> redPacketCallback) {
        this.redPacketCallback = redPacketCallback;
        return this;
    }

    public EncourageCallbacks setBalanceCallback(ResultCallback<EncourageBalance> balanceCallback) {
        this.balanceCallback = balanceCallback;
        return this;
    }

    public EncourageCallbacks setMainCallback(ResultCallback<EncourageMain> mainCallback) {
        this.mainCallback = mainCallback;
        return this;
    }

    public EncourageCallbacks setTradingRecordCallback(ResultCallback<EncourageTradingRecord> tradingRecordCallback) {
        this.tradingRecordCallback = tradingRecordCallback;
        return this;
    }

    public EncourageCallbacks setTopTenCallback(ListCallback<EncourageTopTen> topTenCallback) {
        this.topTenCallback = topTenCallback;
        return this;
    }

    public EncourageCallbacks setSearchCallback(ListCallback<EncourageSearch> searchCallback) {
        this.searchCallback = searchCallback;
        return this;
    }

    public EncourageCallbacks setOrderCallback(ResultCallback<EncourageOrder> orderCallback) {
        this.orderCallback = orderCallback;
        return this;
    }


    /**
     * Replacing this listener redirects the events of all three String-typed requests, including
     * ones already started.
     */
    public EncourageCallbacks setStringCallback(ResultCallback<String> stringCallback) {
        this.stringCallback = stringCallback;
        return this;
    }

    /**
     * Sends the packet's order id and timestamp. The request layer posts them as a JSON body, and
     * the String result goes to stringCallback.
     */
    public void openRedPacket(String orderId, String timestamp) {
        // Built with String.class to match its type argument. Each override forwards one event,
        // and only while a listener is registered.
        request.openRedPacket(orderId, timestamp, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String code, String status, String msg, String data, Object tag) {
                if (stringCallback != null) {
                    stringCallback.onSuccess(code, status, msg, data, tag);
                }
            }

            @Override
            public void onFailure(String code, String status, String msg, Object tag) {
                if (stringCallback != null) {
                    stringCallback.onFailure(code, status, msg, tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                if (stringCallback != null) {
                    stringCallback.onStart(tag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                // The inherited onFinish runs before the listener hears of the finish. The
                // getTopTen, search, getMain, payment, pay-result and balance wrappers in this
                // class do not make this inherited call.
                super.onFinish(tag);
                if (stringCallback != null) {
                    stringCallback.onFinish(tag);
                }
            }
        });
    }

    /**
     * Asks for purchase and donation records between start and end. The three strings are passed
     * on unchanged and are sent as time, start and end.
     */
    public void getBuyDonateRecord(String timestamp, String start, String end) {
        request.getBuyDonateRecord(timestamp, start, end, new ListCallback<EncourageGetBuyDonateRecord>(EncourageGetBuyDonateRecord.class) {
            @Override
            public void onSuccess(String code, String status, String msg, ArrayList<EncourageGetBuyDonateRecord> data, Object tag) {
                if (buyDonateRecordCallback != null) {
                    buyDonateRecordCallback.onSuccess(code, status, msg, data, tag);
                }
            }


            @Override
            public void onFailure(String code, String status, String msg, Object tag) {
                if (buyDonateRecordCallback != null) {
                    buyDonateRecordCallback.onFailure(code, status, msg, tag);
                }
            }


            @Override
            public void onStart(Object tag) {
                if (buyDonateRecordCallback != null) {
                    buyDonateRecordCallback.onStart(tag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                // As in openRedPacket, the inherited onFinish runs first and the listener hears
                // second.
                super.onFinish(tag);
                if (buyDonateRecordCallback != null) {
                    buyDonateRecordCallback.onFinish(tag);
                }
            }
        });
    }

    /**
     * Fetches red-packet data for one timestamp, which is sent as the time parameter.
     */
    public void getRedPacket(String timestamp) {
        request.getRedPacket(timestamp, new ResultCallback<EncourageGetRedPacket>(EncourageGetRedPacket.class) {
            @Override
            public void onSuccess(String code, String status, String msg, EncourageGetRedPacket data, Object tag) {
                if (redPacketCallback != null) {
                    redPacketCallback.onSuccess(code, status, msg, data, tag);
                }
            }

            @Override
            public void onFailure(String code, String status, String msg, Object tag) {
                if (redPacketCallback != null) {
                    redPacketCallback.onFailure(code, status, msg, tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                if (redPacketCallback != null) {
                    redPacketCallback.onStart(tag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
                if (redPacketCallback != null) {
                    redPacketCallback.onFinish(tag);
                }
            }
        });
    }

    /**
     * Takes no arguments; the request layer adds clientType=android itself.
     */
    public void getTradingRecord() {
        request.getTradingRecord(new ResultCallback<EncourageTradingRecord>(EncourageTradingRecord.class) {
            @Override
            public void onSuccess(String code, String status, String msg, EncourageTradingRecord data, Object tag) {
                if (tradingRecordCallback != null) {
                    tradingRecordCallback.onSuccess(code, status, msg, data, tag);
                }
            }

            @Override
            public void onFailure(String code, String status, String msg, Object tag) {
                if (tradingRecordCallback != null) {
                    tradingRecordCallback.onFailure(code, status, msg, tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                if (tradingRecordCallback != null) {
                    tradingRecordCallback.onStart(tag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
                if (tradingRecordCallback != null) {
                    tradingRecordCallback.onFinish(tag);
                }
            }
        });
    }


    /**
     * Fetched from the LIANYI server with the timestamp sent as time; the list goes to
     * topTenCallback.
     */
    public void getTopTen(String timestamp) {
        request.getTopTen(timestamp, new ListCallback<EncourageTopTen>(EncourageTopTen.class) {
            @Override
            public void onSuccess(String code, String status, String msg, ArrayList<EncourageTopTen> data, Object tag) {
                if (topTenCallback != null) {
                    topTenCallback.onSuccess(code, status, msg, data, tag);
                }
            }

            @Override
            public void onFailure(String code, String status, String msg, Object tag) {
                if (topTenCallback != null) {
                    topTenCallback.onFailure(code, status, msg, tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                if (topTenCallback != null) {
                    topTenCallback.onStart(tag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                // No inherited onFinish runs here; only the registered listener is told.
                if (topTenCallback != null) {
                    topTenCallback.onFinish(tag);
                }
            }
        });
    }


    /**
     * The query goes to the SCHOOL server. The ints become decimal strings, so page 2 of size 20
     * is sent as pageNum=2 and pageSize=20.
     */
    public void search(String query, int pageNum, int pageSize) {
        request.search(query, pageNum, pageSize, new ListCallback<EncourageSearch>(EncourageSearch.class) {
            @Override
            public void onSuccess(String code, String status, String msg, ArrayList<EncourageSearch> data, Object tag) {
                if (searchCallback != null) {
                    searchCallback.onSuccess(code, status, msg, data, tag);
                }
            }

            @Override
            public void onFailure(String code, String status, String msg, Object tag) {
                if (searchCallback != null) {
                    searchCallback.onFailure(code, status, msg, tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                if (searchCallback != null) {
                    searchCallback.onStart(tag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                if (searchCallback != null) {
                    searchCallback.onFinish(tag);
                }
            }
        });
    }

    /**
     * Issues the parameterless newVersion request on the SCHOOL server and reports its data as
     * EncourageMain to mainCallback.
     */
    public void getMain() {
        request.getNewVersion(new ResultCallback<EncourageMain>(EncourageMain.class) {
            @Override
            public void onSuccess(String code, String status, String msg, EncourageMain data, Object tag) {
                if (mainCallback != null) {
                    mainCallback.onSuccess(code, status, msg, data, tag);
                }
            }

            @Override
            public void onFailure(String code, String status, String msg, Object tag) {
                if (mainCallback != null) {
                    mainCallback.onFailure(code, status, msg, tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                if (mainCallback != null) {
                    mainCallback.onStart(tag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                if (mainCallback != null) {
                    mainCallback.onFinish(tag);
                }
            }
        });
    }

    /**
     * Requests app payment parameters for the goods targetId. All six strings are forwarded, the
     * request layer adds the current server address, and the order goes to orderCallback.
     */
    public void getAlipayAppParams(String targetId, String timestamp, String money, String userType,
                                   String userName, String userPhone) {
        request.getAlipayAppParams(targetId, timestamp, money, userType, userName, userPhone,
                new ResultCallback<EncourageOrder>(EncourageOrder.class) {
                    @Override
                    public void onSuccess(String code, String status, String msg, EncourageOrder data, Object tag) {
                        if (orderCallback != null) {
                            orderCallback.onSuccess(code, status, msg, data, tag);
                        }
                    }

                    @Override
                    public void onFailure(String code, String status, String msg, Object tag) {
                        if (orderCallback != null) {
                            orderCallback.onFailure(code, status, msg, tag);
                        }
                    }

                    @Override
                    public void onStart(Object tag) {
                        if (orderCallback != null) {
                            orderCallback.onStart(tag);
                        }
                    }

                    @Override
                    public void onFinish(Object tag) {
                        if (orderCallback != null) {
                            orderCallback.onFinish(tag);
                        }
                    }
                });
    }

    /**
     * Takes the same six arguments and sends the same parameter set as getAlipayAppParams. It
     * calls the bugGoodsByMoneyYBG endpoint instead and reports a String to stringCallback rather
     * than an order.
     */
    public void bugGoodsByMoneyYBG(String targetId, String timestamp, String money, String userType,
                                   String userName, String userPhone) {
        request.bugGoodsByMoneyYBG(targetId, timestamp, money, userType, userName, userPhone,
                new ResultCallback<String>(String.class) {
                    @Override
                    public void onSuccess(String code, String status, String msg, String data, Object tag) {
                        if (stringCallback != null) {
                            stringCallback.onSuccess(code, status, msg, data, tag);
                        }
                    }

                    @Override
                    public void onFailure(String code, String status, String msg, Object tag) {
                        if (stringCallback != null) {
                            stringCallback.onFailure(code, status, msg, tag);
                        }
                    }

                    @Override
                    public void onStart(Object tag) {
                        if (stringCallback != null) {
                            stringCallback.onStart(tag);
                        }
                    }

                    @Override
                    public void onFinish(Object tag) {
                        if (stringCallback != null) {
                            stringCallback.onFinish(tag);
                        }
                    }
                });
    }

    public void getAlipayAppPayResult(String orderId) {
        // The order id is sent as out_trade_no. The String result lands on the listener shared
        // with the two other String requests.
        request.getAlipayAppPayResult(orderId, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String code, String status, String msg, String data, Object tag) {
                if (stringCallback != null) {
                    stringCallback.onSuccess(code, status, msg, data, tag);
                }
            }

            @Override
            public void onFailure(String code, String status, String msg, Object tag) {
                if (stringCallback != null) {
                    stringCallback.onFailure(code, status, msg, tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                if (stringCallback != null) {
                    stringCallback.onStart(tag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                if (stringCallback != null) {
                    stringCallback.onFinish(tag);
                }
            }
        });
    }

    /**
     * Reads the balance with no parameters and reports it to balanceCallback.
     */
    public void getBalance() {
        request.getBalance(new ResultCallback<EncourageBalance>(EncourageBalance.class) {
            @Override
            public void onSuccess(String code, String status, String msg, EncourageBalance data, Object tag) {
                if (balanceCallback != null) {
                    balanceCallback.onSuccess(code, status, msg, data, tag);
                }
            }

            @Override
            public void onFailure(String code, String status, String msg, Object tag) {
                if (balanceCallback != null) {
                    balanceCallback.onFailure(code, status, msg, tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                if (balanceCallback != null) {
                    balanceCallback.onStart(tag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                if (balanceCallback != null) {
                    balanceCallback.onFinish(tag);
                }
            }
        });
    }

}
