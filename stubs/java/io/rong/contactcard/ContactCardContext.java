// Stand-in for RongCloud's contact card ContactCardContext (not served; see README): holds the
// app's card info provider, if it sets one.
package io.rong.contactcard;

public class ContactCardContext {
    private static final ContactCardContext INSTANCE = new ContactCardContext();

    private IContactCardInfoProvider contactCardInfoProvider;

    public static ContactCardContext getInstance() {
        return INSTANCE;
    }

    public IContactCardInfoProvider getContactCardInfoProvider() {
        return contactCardInfoProvider;
    }

    public void setContactCardInfoProvider(IContactCardInfoProvider provider) {
        this.contactCardInfoProvider = provider;
    }
}
