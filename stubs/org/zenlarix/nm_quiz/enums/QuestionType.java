// Stand-in for the quiz library's question types.
package org.zenlarix.nm_quiz.enums;

public enum QuestionType {
    IMAGE,
    NAME
}
