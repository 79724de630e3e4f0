/*
 * Captures the evaluated body of a JSP body tag as a String and stores it as an attribute named by
 * id in page, request, session or application scope, optionally printing it too. doStartTag asks
 * for the body to be buffered, doAfterBody copies that buffer into sBody and clears it, and
 * doEndTag stores and prints the text, then resets every field so a reused instance starts from
 * defaults.
 */
package com.cj.copy;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class copyTag extends BodyTagSupport {

    private String id = null;
    private String scope = "PAGE";
    private boolean print = true;
    private String sBody = null;

    public copyTag() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrint(boolean print) {
        this.print = print;
    }

    public boolean getPrint() {
        return print;
    }

    public void setScope(String scope) {
        // Upper-casing makes the scope check case-insensitive, so "session" becomes "SESSION"; a
        // null scope throws here.
        this.scope = scope.toUpperCase();
    }

    public String getScope() {
        return scope;
    }

    public int doStartTag() {
        return EVAL_BODY_BUFFERED;
    }

    public int doAfterBody() throws JspException {
        BodyContent bodyContent = getBodyContent();
        if (bodyContent != null) {
            sBody = bodyContent.getString();
            bodyContent.clearBody();
        }
        // Returning SKIP_BODY evaluates the body only once.
        return SKIP_BODY;
    }

    public int doEndTag() throws JspException {
        // An empty or unevaluated body is stored and printed as an empty string, not null.
        if (sBody == null)
            sBody = "";

        try {
            // Any other scope value, including the default PAGE, falls through to page scope.
            if (scope.equals("APPLICATION"))
                pageContext.setAttribute(getId(), sBody,
                    PageContext.APPLICATION_SCOPE);
            else
                if (scope.equals("SESSION"))
                    pageContext.setAttribute(getId(), sBody,
                        PageContext.SESSION_SCOPE);
                else
                    if (scope.equals("REQUEST"))
                        pageContext.setAttribute(getId(), sBody,
                            PageContext.REQUEST_SCOPE);
                    else
                        pageContext.setAttribute(getId(), sBody,
                            PageContext.PAGE_SCOPE);
        } catch (Exception e) {
            throw new JspException("Could not set pageContext attribute " +
                    getId());
        }

        if (print) {
            try {
                pageContext.getOut().print(sBody);
            } catch (Exception e) {
                throw new JspException("Copy tag: " + e.toString());
            }
        }
        // Resetting here and in release restores the initial id, scope, print and body before the
        // handler is reused.
        dropData();
        return EVAL_PAGE;
    }

    public void release() {
        dropData();
    }

    private void dropData() {
        id = null;
        scope = "PAGE";
        print = true;
        sBody = null;
    }
}
