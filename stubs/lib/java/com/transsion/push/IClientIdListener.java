// Stand-in for the vendor push SDK (com.transsion.push), which no public registry serves: only the
// members the app calls. Answers for the client id of this installation.
package com.transsion.push;

public interface IClientIdListener {
    void onSuccess(String clientId);

    void onFail(String msg);
}
