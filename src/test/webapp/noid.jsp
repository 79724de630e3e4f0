<%@ taglib prefix="cj" uri="urn:com.cj.copy" %>
<cj:copy>body</cj:copy>
