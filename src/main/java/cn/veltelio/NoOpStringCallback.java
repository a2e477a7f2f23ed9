/*
 * Response callback that ignores both success and error, for requests whose result is not needed.
 */
package cn.veltelio;

import cn.veltelio.common.http.ResponseCallback;

class NoOpStringCallback implements ResponseCallback<String> {

    final ParamStoreImpl owner;

    NoOpStringCallback(ParamStoreImpl owner) {

        this.owner = owner;
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onSuccess(String response) {
    }

}
