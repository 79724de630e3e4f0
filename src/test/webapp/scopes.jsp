<%@ taglib prefix="cj" uri="urn:com.cj.copy" %>
<cj:copy id="r" scope="REQUEST">R</cj:copy>
<cj:copy id="a" scope="Application">A</cj:copy>
<cj:copy id="p" scope="nowhere">P</cj:copy>
<cj:copy id="e" scope="nowhere"/>
|<%= request.getAttribute("r") %>|<%= application.getAttribute("a") %>|<%= pageContext.getAttribute("p") %>|<%= pageContext.getAttribute("e") %>|
