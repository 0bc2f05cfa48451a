// Stand-in for RongCloud's contact card IContactCardInfoProvider (not served; see README): the
// app's lookup of the user a card shows.
package io.rong.contactcard;

import io.rong.imlib.model.UserInfo;

import java.util.List;

public interface IContactCardInfoProvider {

    interface IContactCardInfoCallback {
        void getContactCardInfoCallback(List<? extends UserInfo> list);
    }

    void getContactAppointedInfoProvider(String userId, String name, String portrait, IContactCardInfoCallback callback);
}
