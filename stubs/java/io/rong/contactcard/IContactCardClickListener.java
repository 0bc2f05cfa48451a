// Stand-in for RongCloud's contact card IContactCardClickListener (not served; see README).
package io.rong.contactcard;

import android.view.View;

import io.rong.contactcard.message.ContactMessage;

public interface IContactCardClickListener {
    void onContactCardClick(View view, ContactMessage message);
}
