/*
 * Declares to the JSP translator one String scripting variable, named by the tag's id attribute
 * and visible after the tag ends.
 */
package com.cj.copy;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class StringVariable extends TagExtraInfo {
    public StringVariable() {
    }

    public VariableInfo [] getVariableInfo(TagData data) {
        String id = data.getAttributeString("id");

        // Without an id attribute no variable is declared.
        if (id == null)
            return null;

        return new VariableInfo[] {
            new VariableInfo(id, "java.lang.String", true, VariableInfo.AT_END) };
    }
}
