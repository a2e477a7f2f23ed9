// Stand-in for the custom private-conversation template that sits in RongCloud IM kit's package
// (io.rong.imkit) and is registered with RongIM.registerConversationTemplate; the stand-in kit
// draws no conversation list, so it carries nothing.
package io.rong.imkit;

public class MyPrivateConversationProvider {
}
