<?xml version="1.0"?>
<!-- Stand-in for the style sheet that shows the SOAP hub list kshxhubs.xml of a monitoring
     server in a browser: a plain table of the hubs, not the product's page. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:template match="/ENTERPRISE">
<html><body><table border="1">
<tr><th>Hub</th><th>Alias</th></tr>
<xsl:for-each select="HUB">
<tr><td><xsl:value-of select="CMS_Name"/></td><td><xsl:value-of select="Alias"/></td></tr>
</xsl:for-each>
</table></body></html>
</xsl:template>
</xsl:stylesheet>
