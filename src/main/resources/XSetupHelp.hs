<?xml version="1.0" encoding="ISO-8859-1" ?>
<helpset version="2.0">
	<title>XSetup Help</title>
	<maps>
		<homeID>xsetup</homeID>
		<mapref location="XSetupHelpMap.jhm"/>
	</maps>
</helpset>
