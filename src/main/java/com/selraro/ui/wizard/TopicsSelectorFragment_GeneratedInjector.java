/*
 * Declares the one method through which TopicsSelectorFragment receives its injected dependencies.
 */
package com.selraro.ui.wizard;

public interface TopicsSelectorFragment_GeneratedInjector {
  void injectTopicsSelectorFragment(TopicsSelectorFragment topicsSelectorFragment);
}
