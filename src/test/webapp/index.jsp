<%@ taglib prefix="cj" uri="urn:com.cj.copy" %>
<p><cj:copy id="greeting">Hello, ${param.name}!</cj:copy></p>
<cj:copy id="note" scope="session" print="false">Saved for ${param.name}</cj:copy>
<p>greeting: <%= greeting %>, in page scope: ${pageScope.greeting}</p>
<p>note: <%= note %>, in the session: ${sessionScope.note}</p>
